/*
 * Saves WorkProgress rows and deletes them for one work id or all at once.
 */
package app.db;

public interface WorkProgressDao {
    void insert(WorkProgress progress);

    void deleteByWorkSpecId(String id);

    void deleteAll();
}
