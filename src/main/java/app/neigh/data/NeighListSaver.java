/*
 * Caches a successful neigh list response in NeighDao as a side effect. NeighModel attaches it
 * with doOnNext, so the response still reaches subscribers unchanged.
 */
package app.neigh.data;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Neigh;

import app.data.NeighDao;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NeighListSaver implements Consumer<BaseResponse<List<Neigh>>> {

    public final NeighModel model;

    public NeighListSaver(NeighModel m) {
        model = m;
    }

    @Override
    public void accept(BaseResponse<List<Neigh>> response) throws Exception {

        // A response that is not ok is ignored. Otherwise its params list is passed to saveAll as
        // returned.
        if(response.isOk()) NeighDao.getInstance().saveAll(response.getParams());
    }
}
