package app.db;

import androidx.work.Data;

/**
 * A row of the WorkProgress table: the latest progress data of a unit of work.
 */
public class WorkProgress {
    public String workSpecId;

    public Data progress;
}
