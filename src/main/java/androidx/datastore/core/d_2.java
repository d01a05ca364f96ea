package androidx.datastore.core;

import functions.DataTransform;

public interface d_2 {

   Object a(DataTransform transform, kotlin.coroutines.c_2 continuation);

   kotlinx.coroutines.flow.c_2 getData();
}
