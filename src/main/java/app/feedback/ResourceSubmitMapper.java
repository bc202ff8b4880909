/*
 * Final step of the photo upload chain. It wraps one Resource in a new single-element list and
 * returns the repository's uploadResources call with the stored bizType. flatMap subscribes to
 * that call and emits its responses.
 */
package app.feedback;

import com.telvozo.property.common.bean.Resource;
import com.telvozo.property.common.http.bean.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ResourceSubmitMapper implements Function<Resource, ObservableSource<BaseResponse>> {
    public final FeedbackPresenter presenter;
    public final int bizType;
    public ResourceSubmitMapper(FeedbackPresenter presenter, int bizType) {
        this.presenter = presenter;
        this.bizType = bizType;
    }

    @Override
    public ObservableSource<BaseResponse> apply(Resource resource) throws Exception {
        List<Resource> resources = new ArrayList<>();
        resources.add(resource);
        return FeedbackPresenter.getRepository(presenter).uploadResources(bizType, resources);
    }
}
