// Stands in for the debugger and its target, whose memory is TARGET_MEMORY's bytes.
#include <jni.h>
#include <cstdlib>
#include <cstring>
#define F(t, n, ...) extern "C" JNIEXPORT t JNICALL Java_iar_rov_server_MemoryImage_##n(JNIEnv *e, jobject, ##__VA_ARGS__)

static const char *mem() {
    const char *m = getenv("TARGET_MEMORY");
    return m ? m : "";
}

F(jboolean, jreadMaus, jintArray arr, jlong base, jint len) {
    const char *m = mem();
    jint *a = e->GetIntArrayElements(arr, 0);
    bool all = true;
    for (jint i = 0; i < len; i++)
        if ((size_t)(base + i) < strlen(m)) a[i] = (unsigned char)m[base + i];
        else all = false;
    e->ReleaseIntArrayElements(arr, a, 0);
    return all;
}

// One section over all the memory, or null with no target.
F(jobjectArray, jgetSections) {
    jlong n = strlen(mem());
    if (!n) return 0;
    jclass c = e->FindClass("iar/rov/server/MemoryImage$Sects");
    jobject s = e->AllocObject(c);
    e->SetLongField(s, e->GetFieldID(c, "len", "J"), n);
    return e->NewObjectArray(1, c, s);
}
