/*
 * Stores and reads inspection data in a local SQLite database. Equipment rows in tab_computer_room
 * are looked up by BLT number, and picture rows in tab_pic are inserted, queried and deleted by id
 * or by a caller-supplied clause. The constructor registers a SqlDBHelper with DatabaseManager.
 * Every method that touches the database takes a connection from
 * DatabaseManager.getInstance().openDatabase() and returns it with closeDatabase() in a finally
 * block, so opens and closes stay paired even when a statement throws. Query methods turn each
 * cursor row into a new bean and return the list, which is empty when nothing matches.
 */
package com.fennotec.androidsdk.db.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fennotec.androidsdk.db.DatabaseManager;
import com.fennotec.androidsdk.db.SqlDBHelper;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.inspection.PictureBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储表
 **/

public class SpLiteDb implements EquipmentImpl,PictureImpl {
    /**
     * The helper is only passed to DatabaseManager, which then supplies the database handles.
     */
    private SqlDBHelper dbHelper;
    /**
     * The helper is registered here before any query can run, because the database methods reach
     * SQLite through DatabaseManager.getInstance() and not through dbHelper.
     */
    public SpLiteDb(Context context) {
        dbHelper = new SqlDBHelper(context);
        //指定sqlite 的数据表
        DatabaseManager.initializeInstance(dbHelper);
    }

    /**
     * Returns one MacroListBean per row whose bltNbr matches. The id is taken from the equipId
     * column and the name from the equipName column.
     */
    @Override
    public List<ReturnStartTakBean.DataBean.MacroListBean> QueryBluetooth(String bltNbr) throws Exception {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "SELECT * FROM " +
                "tab_computer_room"+" WHERE bltNbr = ?";
        Cursor cursor = null;
        List<ReturnStartTakBean.DataBean.MacroListBean> list = new ArrayList<>();
        ReturnStartTakBean.DataBean.MacroListBean macroEq = null;
        ReturnStartTakBean.DataBean.MacroListBean.EqListBean eq = null;
        try {
            // The BLT number is bound to the ? placeholder and is not spliced into the SQL text.
            cursor = db.rawQuery(sql, new String[]{bltNbr.toString()});
            while(cursor.moveToNext()){
                macroEq = new ReturnStartTakBean.DataBean.MacroListBean();
                eq = new ReturnStartTakBean.DataBean.MacroListBean.EqListBean();
                macroEq.setBltNbr(cursor.getString(cursor.getColumnIndex("bltNbr")));//电磁发射BLT号码

                macroEq.setEqListCount(cursor.getString(cursor.getColumnIndex("eqListCount")));
                macroEq.setEquipNbr(cursor.getString(cursor.getColumnIndex("equipNbr")));

                macroEq.setId(cursor.getString(cursor.getColumnIndex("equipId")));//设备ID

                macroEq.setName(cursor.getString(cursor.getColumnIndex("equipName")));//设备名称
                list.add(macroEq);
            }
        } finally {
            // The cursor is still null if rawQuery threw, so it is checked before closing. The
            // cursor is closed before the database is handed back.
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
            DatabaseManager.getInstance().closeDatabase();

        }
        return list;
    }

    @Override
    public void InsertStep(ReturnStartTakBean.DataBean.MacroListBean equipmentBean) throws Exception {
    }

    /**
     * Binds the six bean values in the same order as the column list, so picbytes is the fourth
     * argument and fills the fourth column, picbytes.
     */
    @Override
    public void InsertPicture(PictureBean picture) throws Exception {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "INSERT INTO "+ "tab_pic"+" (" +
                "id," +
                "devid," +
                "valueid, " +
                "picbytes," +
                "width," +
                "height) VALUES (?,?,?,?,?,?)";
        try {
            db.execSQL(sql,new Object[]{picture.getId(),//图片ID
                    picture.getDevid(),
                    picture.getValueid(),

                    picture.getPicbytes(),//图片数据

                    picture.getWidth(),//图片宽

                    picture.getHeight(),//图片高
            });
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }

    /**
     * The argument is matched against the tab_pic id column. Only id, width and height are copied
     * into each returned bean.
     */
    @Override
    public List<PictureBean> QueryId(String equipNbr) throws Exception {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "SELECT * FROM "
                +"tab_pic"+" WHERE id = ?";
        List<PictureBean> list = new ArrayList<>();
        PictureBean pictureBean = null;
        Cursor cursor = null;
        try {
            cursor =  db.rawQuery(sql,new String[]{equipNbr.toString()});
            while(cursor.moveToNext()){
                pictureBean = new PictureBean();
                pictureBean.setId(cursor.getString(cursor.getColumnIndex("id")));//图片ID
                pictureBean.setWidth(cursor.getString(cursor.getColumnIndex("width")));//图片宽
                pictureBean.setHeight(cursor.getString(cursor.getColumnIndex("height")));//图片高
                list.add(pictureBean);
            }
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
            DatabaseManager.getInstance().closeDatabase();
        }
        return list;
    }

    /**
     * The clause is appended directly after the table name, so it must start with a space. For
     * example, " WHERE devid = ?" gives "SELECT * FROM tab_pic WHERE devid = ?", and equipTag
     * supplies one value per ? in order.
     */
    @Override
    public List<PictureBean> QueryId(String sql, String[] equipTag) throws Exception {


        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sqlQuery = "SELECT * FROM "
                +"tab_pic"+sql;

        // Logs the full statement before it runs, so the result of the concatenation can be
        // checked.
        LogUtils.i("查询图片语句?",sqlQuery);
        List<PictureBean> list = new ArrayList<>();
        PictureBean pictureBean = null;
        Cursor cursor = null;
        try {
            cursor =  db.rawQuery(sqlQuery,equipTag);
            while(cursor.moveToNext()){
                pictureBean = new PictureBean();
                pictureBean.setId(cursor.getString(cursor.getColumnIndex("id")));//图片ID
                pictureBean.setWidth(cursor.getString(cursor.getColumnIndex("width")));//图片宽
                pictureBean.setHeight(cursor.getString(cursor.getColumnIndex("height")));//图片高
                list.add(pictureBean);
            }
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
            DatabaseManager.getInstance().closeDatabase();
        }
        return list;
    }

    /**
     * Removes every tab_pic row whose id matches. Nothing fails if no row matches.
     */
    @Override
    public void DelectId(String id) throws Exception {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        String sql = "DELETE FROM "
                +"tab_pic"+" WHERE id = ?";
        try {
            db.execSQL(sql,new String[]{id.toString()});
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }
    }
}
