/*
 * Runs one picture database operation off the main thread, chosen by type: "1" inserts a
 * PictureBean, "2" queries pictures by id, "3" deletes by id. Insert and delete return "0" on
 * success and "-1" on failure. A query returns the list, and a failed query or any other type
 * returns null. After a "0" result, onPostExecute queries the same id again and logs what it
 * finds.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.os.AsyncTask;

import com.fennotec.androidsdk.db.impl.PictureImpl;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.inspection.PictureBean;

import java.util.List;

public class PicTask<T> extends AsyncTask<Void, Void, T> {
    private T item;
    private String type;
    private String sql;
    private PictureImpl picture;
    private String id;


    public PicTask(T bean, String type, PictureImpl picture) {
        this.item = bean;
        this.type = type;
        this.picture = picture;
        // id comes from the bean for inserts or from the string itself for query and delete; any
        // other item type leaves id null.
        if (item instanceof PictureBean) {
            id = ((PictureBean) item).getId();
        } else if (item instanceof String) {
            id = (String) item;
        }
    }


    @Override
    protected void onPostExecute(T o) {
        super.onPostExecute(o);
        // Triggers on any "0" result, so the re-query also runs after a successful delete.
        if ("0".equals(o)) {
            try {
                List<PictureBean> pictureBeanList = picture.QueryId(id);
                if (pictureBeanList != null) {
                    LogUtils.i("插入成功后查询的图片", pictureBeanList.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected T doInBackground(Void... voids) {
        if (type.equals("1")) {
            try {
                picture.InsertPicture((PictureBean) item);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("插入失败", "插入失败");
                // Results are cast to T unchecked, so the caller must declare a T that can hold a
                // String for types 1 and 3 or a list for type 2; a mismatch only shows up where
                // the caller uses the result.
                return (T) "-1";
            }
            LogUtils.e("插入成功", "插入成功");
            return (T) "0";
        } else if (type.equals("2")) {
            try {
                List<PictureBean> pictureBeanList = picture.QueryId((String) item);
                return (T) pictureBeanList;
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("查询失败", "查询失败");
            }
        }
        // A failed query reaches this check too; type "2" does not match, so it ends at return
        // null.
        if (type.equals("3")) {
            try {
                picture.DelectId((String) item);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("删除失败", "删除失败");
                return (T) "-1";
            }
            return (T) "0";
        }
        return null;
    }
}
