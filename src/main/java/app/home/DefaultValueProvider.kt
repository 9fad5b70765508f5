/*
 * Returns a value chosen by the id given at construction, so one class can serve as many
 * zero-argument providers. Some ids build or look up an object, some throw, some read a field and
 * return null, and a few end at the trailing Unit. Nothing is kept between calls; each call runs
 * its branch again.
 */
package app.home

import android.os.StatFs
import com.ralrizo.applogger.AppLogger
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.torvetia.dms.HomeActivity
import app.home.LambdaDispatcher2 as ConfigSettingsLambda
import java.io.File
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.ServiceConfigurationError

class DefaultValueProvider(
    val id: Int
) : Function0<Any?> {
    override fun invoke(
    ): Any? {
        when (id) {
            0 -> return HomeActivity.defaultValue()

            1 -> {
                // The instance is returned as soon as setConfigSettingsAsync has been started; the
                // returned task is dropped, so this call does not wait for the settings.
                val instance = FirebaseRemoteConfig.getInstance()
                AppLogger.d(
                    "FirebaseConfigRepo",
                    "Adding  custom signals to firebase remote config"
                )
                instance.setConfigSettingsAsync(
                    remoteConfigSettings(
                        ConfigSettingsLambda(13)
                    )
                )

                return instance
            }

            2 -> {
                Q.s_2.d("Unexpected call to default provider")
                throw B7.K(0)
            }

            // Ids 3 and 17 always throw instead of producing a default, so any read that reaches
            // them fails with the named local in the message.
            3 -> {
                throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            }

            4 -> return 1.0f
            5 -> {
            }

            6 -> {
                W4.e_2.a
            }

            7 -> {
                X1.a_2.a
                return null
            }

            8 -> return Z.f_2(LinkedHashMap())

            9 -> {
                Z.j_2.a
                return null
            }

            10 -> {
                b0.d_2.a
                return null
            }

            11 -> {
                b0.f_2.a
                return null
            }

            // Ids 12, 13 and 14 map to c, a and b of CrashlyticsWorkers.Companion respectively,
            // not in letter order.
            12 -> return CrashlyticsWorkers.Companion.c()
            13 -> return CrashlyticsWorkers.Companion.a()
            14 -> return CrashlyticsWorkers.Companion.b()
            15 -> {
                val fileSystem = R8.n_2.a
                g8.G_2.a
                val dispatcher = n8.d_2.c
                val directory = R8.n_2.b.e("coil3_disk_cache")
                var maxSize = 10485760L
                try {
                    val file: File = directory.f()
                    file.mkdir()
                    val absolutePath = file.absolutePath
                    val stats = StatFs(absolutePath)
                    // For example, 4,096-byte blocks times 2,000,000 blocks is 8,192,000,000
                    // bytes, and 2% is 163,840,000, which stays. A 400,000,000-byte volume gives
                    // 8,000,000, which is raised to 10,485,760. A 64,000,000,000-byte volume gives
                    // 1,280,000,000, which is capped at 262,144,000.
                    val blockCount = stats.blockCountLong
                    // 2% of the volume, between 10 MB and 250 MB
                    maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                    // Volume size unknown: keep the minimum size
                }
                // mkdir runs before StatFs so the measured path exists; the computed size is
                // returned together with the file system, directory and dispatcher read above.
                return e3.h_2(maxSize, fileSystem, directory, dispatcher)
            }

            16 -> return m3.c_2.a

            17 -> {
                throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            }

            18 -> return p3.b_2(
                D8.x_2()
            )

            19 -> {
                val iterator: Iterator<p3.c_2>
                try {
                    // The single instance is built inside try, so any Throwable from its
                    // constructor is rethrown as ServiceConfigurationError keeping the message and
                    // cause; id 20 does the same with h3.b_2.
                    iterator = Arrays.asList(p3.c_2()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                return m6.i.n(c8.k_2.j0(c8.k_2.a0(iterator)))
            }

            20 -> {
                val iterator: Iterator<h3.b_2>
                try {
                    iterator = Arrays.asList(h3.b_2()).iterator()
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(e.message, e)
                }
                return m6.i.n(c8.k_2.j0(c8.k_2.a0(iterator)))
            }

            21 -> {
                t5.h_2.a
            }

            // Ids 22 to 25 return field b of four x8 classes; every unmatched id, including
            // negatives and values above 25, returns x8.f_2.b.
            22 -> return x8.x_2.b
            23 -> return x8.q_2.b
            24 -> return x8.n_2.b
            25 -> return x8.u_2.b
            else -> return x8.f_2.b
        }
        // Reached only by ids 5, 6 and 21, whose branches neither return nor throw.
        return Unit
    }
}
