package galnevel.util;

/** Tree element kinds */
public enum ElementType {
    /**
     * CATEGORY is set only by Category's constructor.
     */
    CATEGORY, FILE, URL
}
