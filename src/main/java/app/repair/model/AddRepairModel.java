/*
 * Turns the add-repair form values into an AddRepairRequestParam and returns the service's
 * addRepair Observable. The uploaded picture URLs are joined with commas into one string.
 */
package app.repair.model;

import com.telvozo.property.common.bean.PictureBox;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.repair.bean.AddRepairRequestParam;

import app.base.BaseModel;
import app.repair.contract.AddRepairApi;

import io.reactivex.Observable;

import java.util.List;

public class AddRepairModel extends BaseModel implements AddRepairApi {

    public Observable<BaseResponse> addRepair(int area, int type, String name,
                                              String contact, String remark, List<PictureBox> pictures, long neighNo) {
        AddRepairRequestParam param = new AddRepairRequestParam();
        param.setArea(area);
        param.setType(type);
        param.setReporter(name);
        param.setContact(contact);
        param.setRemark(remark);
        // Boxes with status 0 are skipped, and the trailing comma is cut only when the list has
        // more than one box. Example: [url a, url b, status-0 slot] gives "a,b," and then "a,b"; a
        // lone status-0 slot gives an empty string.
        StringBuffer sb = new StringBuffer();
        for (PictureBox pictureBox : pictures) {
            if (pictureBox.getStatus() != 0) {
                sb.append(pictureBox.getServerUrl());
                sb.append(",");
            }
        }
        String urls = sb.toString();
        if (pictures.size() > 1) {
            urls = urls.substring(0, urls.length() - 1);
        }
        param.setPictures(urls);
        param.setNeighNo(neighNo);
        return model.addRepair(param);
    }

}
