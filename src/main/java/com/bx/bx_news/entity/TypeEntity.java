/*
 * Holds a category's display name and type string, both fixed by the constructor and read through
 * getters.
 */
package com.bx.bx_news.entity;

/** 一个新闻分类: 标签上的名字和接口的type */
public class TypeEntity {
    private String name;
    private String type;

    public TypeEntity(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
