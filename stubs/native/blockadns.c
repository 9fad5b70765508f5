/*
 * Stand-in for the native DNS-over-HTTPS library behind com.jalmera.dns.BlockaDnsJNI
 * (libblockadns.so), which can't be had. It keeps the proxy's settings under a handle so the
 * engine's calls run; it opens no socket and forwards no query. The build compiles it with gcc.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

struct dns_proxy {
    char *listen_addr;
    char *dns_ips;
    char *dns_name;
    char *dns_path;
};

static char log_level[16] = "error";

static char *copy_string(JNIEnv *env, jstring value) {
    if (value == NULL) return NULL;
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return copy;
}

JNIEXPORT void JNICALL
Java_com_jalmera_dns_BlockaDnsJNI_00024Companion_engine_1logger(JNIEnv *env, jobject self, jstring level) {
    const char *chars = (*env)->GetStringUTFChars(env, level, NULL);
    strncpy(log_level, chars, sizeof(log_level) - 1);
    (*env)->ReleaseStringUTFChars(env, level, chars);
}

/* Returns 0 when the listen address is not host:port. */
JNIEXPORT jlong JNICALL
Java_com_jalmera_dns_BlockaDnsJNI_00024Companion_create_1new_1dns(JNIEnv *env, jobject self, jstring listen_addr,
                                                                   jstring dns_ips, jstring dns_name, jstring dns_path) {
    char *listen = copy_string(env, listen_addr);
    if (listen == NULL || strchr(listen, ':') == NULL) {
        free(listen);
        return 0;
    }
    struct dns_proxy *proxy = calloc(1, sizeof(struct dns_proxy));
    proxy->listen_addr = listen;
    proxy->dns_ips = copy_string(env, dns_ips);
    proxy->dns_name = copy_string(env, dns_name);
    proxy->dns_path = copy_string(env, dns_path);
    return (jlong) (intptr_t) proxy;
}

JNIEXPORT void JNICALL
Java_com_jalmera_dns_BlockaDnsJNI_00024Companion_dns_1close(JNIEnv *env, jobject self, jlong handle) {
    struct dns_proxy *proxy = (struct dns_proxy *) (intptr_t) handle;
    if (proxy == NULL) return;
    free(proxy->listen_addr);
    free(proxy->dns_ips);
    free(proxy->dns_name);
    free(proxy->dns_path);
    free(proxy);
}
