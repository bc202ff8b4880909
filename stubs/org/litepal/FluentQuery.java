/*
 * Stand-in for LitePal's org.litepal.FluentQuery: only the members this app calls.
 * Holds the conditions of LitePal.where(...) and runs them against a bean class's table.
 */
package org.litepal;

import org.litepal.crud.TableMapper;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return TableMapper.of(modelClass).query(modelClass, conditions, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = TableMapper.of(modelClass).query(modelClass, conditions, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
