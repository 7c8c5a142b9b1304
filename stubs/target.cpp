// Stands in for the debugger and its target; TARGET_MEMORY holds the memory.
#include <jni.h>
#include <cstdlib>
#include <cstring>
#include <map>
#include <string>
#define F(t, n, ...) extern "C" JNIEXPORT t Java_iar_rov_server_MemoryImage_##n(JNIEnv *e, jobject, ##__VA_ARGS__)

static const char *mem() { const char *m = getenv("TARGET_MEMORY"); return m ? m : ""; }

F(jboolean, jreadMaus, jintArray arr, jlong base, jint len) {
    std::string m = mem();
    jint *a = e->GetIntArrayElements(arr, 0);
    bool all = true;
    for (jint i = 0; i < len; i++)
        if ((size_t)(base + i) < m.size()) a[i] = (unsigned char)m[base + i];
        else all = false;
    e->ReleaseIntArrayElements(arr, a, 0);
    return all;
}

// null: no target
F(jobjectArray, jgetSections) {
    jlong n = strlen(mem());
    if (!n) return 0;
    jclass c = e->FindClass("iar/rov/server/MemoryImage$Sects");
    jobject s = e->AllocObject(c);
    e->SetLongField(s, e->GetFieldID(c, "len", "J"), n);
    return e->NewObjectArray(1, c, s);
}

static std::map<std::string, jint> regs;

static std::string str(JNIEnv *e, jstring s) {
    const char *c = e->GetStringUTFChars(s, 0);
    std::string r = c;
    e->ReleaseStringUTFChars(s, c);
    return r;
}

F(jboolean, jwriteRegister, jlong v, jstring n) { regs[str(e, n)] = v; return 1; }

F(jboolean, jreadRegister, jintArray b, jstring n) {
    auto r = regs.find(str(e, n));
    if (r == regs.end()) return 0;
    e->SetIntArrayRegion(b, 0, 1, &r->second);
    return 1;
}

// New names get 0.
F(jboolean, jfetchRegisters, jobjectArray a) {
    for (jsize i = 0; i < e->GetArrayLength(a); i++) regs.emplace(str(e, (jstring)e->GetObjectArrayElement(a, i)), 0);
    return 1;
}

F(void, jclearRegisters) { regs.clear(); }

F(jstring, jreadCallStack) {
    std::string s;
    for (auto &r : regs) s += r.first + " " + std::to_string(r.second) + "\n";
    return e->NewStringUTF(s.c_str());
}
