/*
 * Converts an UploadResource into the Resource model that the upload API takes. It copies the
 * name, type and encoded content, and stamps on the bizType and neighNo given at construction.
 */
package app.feedback;

import com.telvozo.property.common.bean.Resource;
import com.telvozo.property.common.bean.UploadResource;

import io.reactivex.functions.Function;

public class UploadToResourceMapper implements Function<UploadResource, Resource> {
    public final FeedbackPresenter presenter;
    /**
     * Receives uploadPhoto's type argument, which can differ from the bizType used by the submit
     * step.
     */
    public final int bizType;
    public final long neighNo;

    public UploadToResourceMapper(FeedbackPresenter presenter, int bizType, long neighNo) {
        this.presenter = presenter;
        this.bizType = bizType;
        this.neighNo = neighNo;
    }

    @Override
    public Resource apply(UploadResource resource) throws Exception {
        Resource resourceModel = new Resource();
        resourceModel.setName(resource.name);
        resourceModel.setType(resource.type);
        resourceModel.setResource(resource.resource);
        resourceModel.setBizType(bizType);
        resourceModel.setNeighNo(neighNo);
        return resourceModel;
    }
}
