/*
 * Declares one suspending call, a, that takes a Function2 transform.
 */
package androidx.datastore.core;

import kotlin.jvm.functions.Function2;

public interface g_2 {

   Object a(Function2 transform, kotlin.coroutines.Continuation continuation);
}
