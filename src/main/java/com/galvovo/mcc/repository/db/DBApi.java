/*
 * Puts a FinalDb instance behind DBOperator and forwards save, update, query and transaction calls
 * unchanged. The only factory opens the store named contacts_db, and each call builds a new
 * wrapper over it. insert adds an existence check against ContactBean rows that match the caller's
 * where clause. The first time a ContactBean goes through insert, it also creates an index on
 * contacts.mobile and records dbVersion 1 in shared preferences.
 */
package com.galvovo.mcc.repository.db;

import android.content.Context;

import com.galvovo.framework.db.FinalDb;
import com.galvovo.mcc.component.MyBaseFragment;
import com.galvovo.mcc.repository.db.bean.ContactBean;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.utils.LogUtil;

import java.util.List;

/**
 * @Description: 执行数据库的增加(保存)，修改，查找(不带where和有where的)等操作
 */

public class DBApi implements DBOperator {
    private final FinalDb innerDb;

    /**
     * Builds a new DBApi on every call rather than returning a shared instance.
     */
    public static DBApi getContactDb(Context context) {
        return new DBApi(context, "contacts_db");
    }

    private DBApi(Context context, String dbName) {
        innerDb = FinalDb.create(context, dbName);
    }

    @Override
    public void save(Object entity) {
        innerDb.save(entity);
    }

    @Override
    public void insert(Object entity, String exitCondition) {
        // The existence check always queries ContactBean with the given clause, whatever the class
        // of entity.
        List<?> list=innerDb.findAllByWhere(ContactBean.class,exitCondition);
        if (entity.getClass().equals(ContactBean.class)) {
            int dbV = SharePreferenceUtil.getInstance(MyBaseFragment.context).getIntData(
                    "dbVersion", 0);
            // An unset dbVersion reads as 0, so the index is created once. The stored flag stops a
            // second "create index m", which SQLite would reject because the name already exists.
            if (dbV < 1) {
                //增加索引
                innerDb.getDbInstance().execSQL("create index m on contacts(mobile)");
                SharePreferenceUtil.getInstance(MyBaseFragment.context).setIntData("dbVersion", 1);
            }
        }

        // Any matching row means the entity is only logged and not saved.
        if(list.size()>0){
            LogUtil.Log("exitCondition entity is exist",exitCondition);
            return;
        }
        innerDb.save(entity);
    }

    @Override
    public void update(Object entity, String strWhere) {
        innerDb.update(entity, strWhere);
    }

    @Override
    public void beginTransaction() {
        innerDb.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        innerDb.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        innerDb.endTransaction();
    }

    @Override
    public <T> List<T> findAll(Class<T> clazz) {
        return innerDb.findAll(clazz);
    }

    @Override
    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        return innerDb.findAllByWhere(clazz, strWhere);
    }
}
