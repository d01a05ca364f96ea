package app.db;

/**
 * A row of the WorkName table: a name given to a unit of work, and the work's id.
 */
public class WorkName {
    public String name;

    public String workSpecId;
}
