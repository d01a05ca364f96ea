/*
 * Cloneable interface; execute takes no arguments, while n takes a response callback parameter.
 */
package okhttp3;

public interface e_2 extends Cloneable {
    y_2 f();
    void n(f_2 responseCallback);
    A_2 execute();
}
