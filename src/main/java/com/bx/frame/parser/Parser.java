package com.bx.frame.parser;

/** Turns a reply's JSON text into its service entity. */
public class Parser {
    private static final Parser INSTANCE = new Parser();

    public static Parser getSingleton() {
        return INSTANCE;
    }

    /** The parsed entity, or null when the text is no JSON object of that entity. */
    public <T extends ServiceBaseEntity> T getParserServiceEntity(Class<T> cls, String json) {
        try {
            T entity = cls.newInstance();
            return entity.parserJson(json) ? entity : null;
        } catch (InstantiationException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
