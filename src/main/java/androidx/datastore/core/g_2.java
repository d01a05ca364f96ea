package androidx.datastore.core;

import functions.DataTransform;

public interface g_2 {

   Object a(DataTransform transform, kotlin.coroutines.c_2 continuation);
}
