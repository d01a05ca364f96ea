/*
 * Declares a suspending call, a, that takes a Function2, plus a Flow getter.
 */
package androidx.datastore.core;

import kotlin.jvm.functions.Function2;

public interface d_2 {

   Object a(Function2 transform, kotlin.coroutines.Continuation continuation);

   kotlinx.coroutines.flow.Flow getData();
}
