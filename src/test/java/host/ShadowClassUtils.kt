package host

import android.content.Context
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * On a device ARouter finds the route tables that arouter-compiler generated
 * (com.alibaba.android.arouter.routes.ARouter$$Root$$..., $$Group$$..., $$Providers$$...) by scanning
 * the app's dex files. Robolectric runs on a JVM without dex files: here the same package is listed
 * from the classpath directories instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
class ShadowClassUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            val path = packageName.replace('.', '/')
            // Only "file" URLs are listed: routes packed in jars are not found, so the generated
            // classes must sit in a classpath directory.
            return ShadowClassUtils::class.java.classLoader!!.getResources(path).toList()
                .filter { it.protocol == "file" }
                .flatMap { File(it.toURI()).list()!!.toList() }
                .filter { it.endsWith(".class") }
                .map { "$packageName.${it.removeSuffix(".class")}" }
                .toSet()
        }
    }
}
