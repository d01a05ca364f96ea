/*
 * Keeps ThrottledTask instances in insertion order and drives them in one pass: runAllIfDue lets
 * each run if its interval has passed, and tickAll forwards a tick.
 */
package app.scheduler;

import java.util.ArrayList;

public class TaskScheduler {
    private ArrayList addTask = new ArrayList();

    public void addTask(ThrottledTask pTask)
    {
        // Duplicates are kept, so a task added twice is checked twice per pass.
        addTask.add(pTask);
    }

    public void runAllIfDue() {
        for (ThrottledTask task : (ArrayList<ThrottledTask>) addTask) {
            task.runIfDue();
        }
    }

    public void tickAll()
    {
        for (ThrottledTask task : (ArrayList<ThrottledTask>) addTask) {
            task.onTick();
        }
    }
}
