/*
 * Contract for the database layer: plain saves, insert-if-absent keyed by a condition, conditional
 * updates, transactions bracketed by begin, setTransactionSuccessful and end, and typed queries
 * with or without a where clause.
 */
package com.galvovo.mcc.repository.db;

import java.util.List;

/**
 * @Description: 执行数据库的增加，修改，查找(不带where和有where的)等操作
 */

public interface DBOperator {
    public void save(Object entity);

    /**
     * @param condition 插入时判断entity是否存在的条件
     */
    public void insert(Object entity, String condition);

    public void update(Object entity, String strWhere);

    public void beginTransaction();

    public void setTransactionSuccessful();

    public void endTransaction();

    public <T> List<T> findAll(Class<T> clazz);

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere);
}
