/*
 * Describes one table column by position, name and SQL type, and renders it as "name type" for
 * CREATE TABLE.
 */
package db;

public class Column {

    public final int position;
    public final String name;
    public final String type;

    public Column(int position, String name, String type) {
        this.position = position;
        this.name = name;
        this.type = type;
    }

    public String toDefinition() {
        return name + " " + type;
    }
}
