/*
 * Holds a news lookup response (a reason plus a result whose list holds dated titles) and prints
 * it to standard output; the private fields have no setters, so only reflection can fill them.
 */
package com.bx.bx_news.entity;

import java.util.List;

public class NewsEntity {

    private result result;
    private String reason;

    public void show() {
        System.out.println("Rxjava翻译结果：" + reason);
        System.out.println("Rxjava翻译结果：" + result.data);
        // get(0) throws when the list is empty and the line above throws if result is null, so
        // show needs at least one item.
        System.out.println("Rxjava翻译结果：" + result.data.get(0).title);
        System.out.println("Rxjava翻译结果size：" + result.data.size());
    }


    private static class result {
        private String stat;
        private List<data> data;
    }

    private static class data {
        private String date;
        private String title;
    }
}
