/*
 * Adds WorkName rows and lists the names given to one work id.
 */
package app.db;

import java.util.List;

public interface WorkNameDao {
    void insert(WorkName workName);

    List getWorkNamesByWorkSpecId(String id);
}
