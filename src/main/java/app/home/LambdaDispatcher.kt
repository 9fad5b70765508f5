/*
 * Implements a single invoke() that switches on the integer kind and performs one action against
 * target, which each branch casts to the type it needs. Most branches are small: finishing an
 * activity, clearing or copying view-model state, creating platform objects from a held context,
 * or saving state into a Bundle. A few carry real logic: resuming a frame-clock awaiter under a
 * lock, draining invalidated scopes in a scheduler, and sizing an in-memory image cache from the
 * device memory class. The largest is a full bitmap decode that reads bounds and EXIF orientation,
 * picks sample size and density scaling, then rotates or mirrors the result. The kind and target
 * pairing is fixed at construction, and a target whose type does not match its branch's cast fails
 * with ClassCastException only when invoked.
 */
package app.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.location.Geocoder
import android.os.Build
import android.webkit.WebSettings
import androidx.lifecycle.T_2
import androidx.lifecycle.g0_2
import kotlinx.coroutines.CancellationException as newAwaiterException
import bitmaps.BitmapConfigs
import app.text.stroke.ShaderTextStyle
import builders.DescriptorBuilders
import androidx.core.os.bundleOf
import cache.ObjectPool
import com.ralrizo.applogger.AppLogger
import com.ralrizo.login.view.LoginActivity
import com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity
import com.ralrizo.onboarding.ui.view.OnboardingActivity
import com.ralrizo.platform.core.network.NetworkModule
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import com.ralrizo.settings.contactus.ContactUsActivity
import com.ralrizo.settings.profile.ui.LanguageSelectionActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.torvetia.dms.SettingsActivity
import app.settings.SettingItem
import com.torvetia.permissions.ui.view.PermissionsConsentActivity
import components.ComponentLifecycleObserver
import components.LifecycleComponent
import app.connection4.ConnectionUiState
import app.connection4.ConnectionViewModel
import androidx.core.content.ContextCompat as SystemServices
import data.DataProvider
import decode.BitmapDecoder
import decode.DecodeResult
import decode.DecoderPaints
import decode.ExifData
import descriptors.ContextualDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as DescriptorSpec
import descriptors.OpenKind
import app.device.DeviceInfoCollector
import errors.UnexpectedBranchException
import exif.ExifReader
import app.diskcache.CacheFactory
import fallback.NullCache
import geometry.PackedSize
import image.CacheHolder
import image.Extras
import imaging.ContextHolder
import app.location.LocationManager2
import lru.BoundedMemoryCache
import mathutil.Rounding
import memory.ImageCacheHolder
import memory.MemoryCacheStore
import androidx.navigation.NavController as BackNavigation
import app.config.AppConfigManager
import observation.ObservedScopeMap
import observation.SchedulerState
import com.ralrizo.settings.profile.ui.model.ProfileUiState
import app.profile2.ProfileViewModel
import app.home2.RewardsUiState
import app.home2.RewardsViewModel
import request.OptionKeys
import request.SizeKeys
import runtime.FrameClock
import androidx.compose.runtime.Recomposer.State as RunnerState
import saveable.ActionHandlerHolder
import saveable.Holder
import scaling.ScaleMath
import serializers.BaseClassSerializer
import sizing.DstSampler
import streams.PeekSource
import streams.SourceInputStream
import support.StreamHelpers
import app.update2.UpdateViewModel
import wrappers.ErrorHolder
import wrappers.ExifInputStream
import java.util.Locale

// Runs one of several small actions, chosen by 'kind', against 'target'.
class LambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : M6.a_2 {

    /**
     * Returns the branch's value: Unit for side-effect-only branches, and otherwise null, a
     * Bundle, a cache holder, a decode result and so on. Any kind outside 0 to 28, negatives
     * included, falls to the final descriptor branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as SettingItem).onClick()
        }
        1 -> {
            (target as SettingsActivity).finish()
        }
        2 -> {
            (target as PermissionsConsentActivity).finish()
        }
        3 -> {
            val this_ = target as FrameClock
            // The awaiter lookup and the shutdown check both happen under the clock's lock, so
            // they see one consistent state.
            val awaiter = synchronized(this_.lock) {
                val pending = this_.pendingAwaiter()
                // A state at or below ShuttingDown abandons the awaiter and throws a
                // CancellationException that carries shutdownCause.
                if (this_.state.value <= RunnerState.ShuttingDown) {
                    throw newAwaiterException(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                        this_.shutdownCause,
                    )
                }
                pending
            }
            // The awaiter is resumed after the lock is released, so its continuation does not
            // start while the lock is held; a null awaiter means nothing was waiting.
            awaiter?.resumeWith(Result.success(Unit))
            Unit
        }
        4 -> {
            // A shader is returned only for a size that is both specified and non-empty; if either
            // check fails the branch yields null, so callers must handle a missing shader.
            val this_ = target as ShaderTextStyle
            // 9205357640488583168L is the packed "unspecified" size
            if (this_.colorState.value.packedValue != 9205357640488583168L) {
                val colorState = this_.colorState
                if (!PackedSize.isEmpty(colorState.value.packedValue)) {
                    val packed = colorState.value.packedValue
                    this_.brush.createShader(packed)
                } else {
                    null
                }
            } else {
                null
            }
        }
        5 -> {
            val this_ = target as ConnectionViewModel
            val capture = this_._uiState
            val state = capture.value as ConnectionUiState

            // copy keeps every other field of the current ConnectionUiState and clears only
            // errorMessage, then writes the new instance back.
            capture.value = state.copy(errorMessage = null)
            Unit
        }
        6 -> {
            val this_ = target as UpdateViewModel
            // Each run builds a new update manager from the view model's context; nothing is
            // cached here.
            AppUpdateManagerFactory.create(this_.context)
        }
        7 -> {
            val this_ = target as ActionHandlerHolder
            val saver = this_.saver
            // A null value throws IllegalArgumentException with this message before the saver is
            // called, so the holder must be filled first.
            val value = requireNotNull(this_.value) { "Value should be initialized" }
            saver.save(this_, value)
        }
        8 -> {
            val this_ = target as Holder
            val bundle = bundleOf()
            this_.stateWriter.writeState(bundle)
            // An empty bundle means the writer saved nothing, so null is returned instead of
            // keeping an empty state.
            if (bundle.isEmpty) null else bundle
        }
        9 -> {
            val state = target as SchedulerState
            // The whole pass repeats while hasPending() reports more work, so changes that arrive
            // during a pass are drained before returning.
            do {
                synchronized(state.lock) {
                    // The applying flag stops a reentrant pass from reprocessing the same sets,
                    // because the lock is reentrant on the same thread and onChanged runs inside
                    // it. When the flag is already set, this iteration only rechecks hasPending().
                    if (!state.applying) {
                        state.applying = true
                        try {
                            val scopes = state.scopes
                            val content = scopes.content
                            val size = scopes.size
                            for (index in 0 until size) {
                                val scopeMap = content[index] as ObservedScopeMap
                                val invalidated = scopeMap.invalidated
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                // With fewer than two metadata words, lastIndex is negative, so no
                                // group is scanned and the map is only cleared.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var groupIndex = 0
                                    while (true) {
                                        var slot = metadata[groupIndex]
                                        // Skip groups of eight slots that hold no element
                                        if (((slot.inv() shl 7) and slot and (-0x7f7f7f7f7f7f7f80L)) != -0x7f7f7f7f7f7f7f80L) {
                                            // This gives 8 for every group before lastIndex and 7
                                            // for the group at lastIndex. With groupIndex 3 and
                                            // lastIndex 5, the difference -2 inverts to 1, which
                                            // shifts to 0, giving 8. At groupIndex 5, the
                                            // difference 0 inverts to -1, which shifts to 1,
                                            // giving 7.
                                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                            for (slotIndex in 0 until slotCount) {
                                                // A control byte below 0x80 marks a filled slot
                                                if ((slot and 0xffL) < 128L) {
                                                    val element = elements[(groupIndex shl 3) + slotIndex]
                                                    // onChanged runs while the lock is still held and
                                                    // applying is true.
                                                    scopeMap.onChanged.invoke(element)
                                                }
                                                // Shifting right by eight moves the next slot's
                                                // control byte into the low byte tested above.
                                                slot = slot shr 8
                                            }
                                            // A short group can only be the one at lastIndex, so
                                            // the scan of this map ends there.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (groupIndex == lastIndex) {
                                            break
                                        }
                                        groupIndex++
                                    }
                                }
                                // Each map's invalidated set is emptied after its elements are
                                // delivered, so later passes do not report the same element again.
                                invalidated.clear()
                            }
                        } finally {
                            // This is reset in finally so that an exception from onChanged does
                            // not leave applying stuck at true, which would make every later pass
                            // skip its work.
                            state.applying = false
                        }
                    }
                }
            } while (state.hasPending())
            Unit
        }
        10 -> {
            T_2.i(target as g0_2)
        }
        11 -> {
            listOf(target as Pair<*, *>)
        }
        12 -> {
            val this_ = (target as ContextHolder).context as Context
            // By default the cache gets 20 percent of memory, lowered to 15 percent on low-RAM
            // devices; if the service lookup fails, the default stays.
            var ratio = 0.2
            try {
                // A missing service makes !! throw, and the empty catch absorbs it, leaving the
                // defaults in place.
                val manager = SystemServices.getSystemService(this_, ActivityManager::class.java)!!
                if (manager.isLowRamDevice) {
                    ratio = 0.15
                }
            } catch (e: Exception) {
            }
            require(ratio in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
            val mainPool = ObjectPool(1)
            // Fallback memory class in megabytes, used when the ActivityManager lookup below
            // fails.
            var size = 256
            try {
                val manager = SystemServices.getSystemService(this_, ActivityManager::class.java)!!
                // Apps that request a large heap get largeMemoryClass and others get memoryClass,
                // both in megabytes.
                size = if (this_.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) manager.largeMemoryClass
                else manager.memoryClass
            } catch (e: Exception) {
            }
            // Megabytes are converted to bytes before the ratio is applied. For example, 256 MB is
            // 268435456 bytes, which gives 53687091 bytes at 0.2 and 40265318 bytes at 0.15.
            val maxBytes = (ratio * (size * 1048576L)).toLong()
            // A non-positive budget, for instance from a memory class of 0, gets a NullCache
            // instead of a bounded cache; both share mainPool.
            val cache: MemoryCacheStore = if (maxBytes > 0L) {
                BoundedMemoryCache(maxBytes, mainPool)
            } else {
                NullCache(mainPool, 28)
            }

            ImageCacheHolder(cache, mainPool)
        }
        13 -> {
            target
        }
        14 -> {
            NetworkModule.resolveParsingMode(target as AppConfigManager)
        }
        15 -> {
            // One Options object serves both the bounds pass and the real decode. Values the first
            // pass fills in, such as outWidth, outHeight, outMimeType and outConfig, drive the
            // choices below.
            val bitmapOptions = BitmapFactory.Options()
            val input = target as BitmapDecoder
            val rawSource = input.imageSource.source()
            // All reads go through poolable, and any exception it holds is rethrown after each
            // pass, so a stream error is not hidden behind a null bitmap.
            val poolable = ErrorHolder(rawSource, 1)
            val buffered = StreamHelpers.buffer(poolable)

            // Decode bounds only, from a peeked copy of the stream.
            bitmapOptions.inJustDecodeBounds = true
            // PeekSource reads ahead without consuming buffered, so the full decode later still
            // starts at the first byte.
            val boundsSource = StreamHelpers.buffer(PeekSource(buffered))
            BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, bitmapOptions)
            poolable.exception?.let { throw it }
            bitmapOptions.inJustDecodeBounds = false

            val paint = DecoderPaints.paint
            val outMimeType = bitmapOptions.outMimeType
            // In mode 0, EXIF is read only for JPEG, WebP, HEIC and HEIF, and a null MIME type
            // skips it. Any other mode reads EXIF for every image.
            val isImage = when (input.exifPolicy.mode) {
                0 -> outMimeType != null && (outMimeType == "image/jpeg" ||
                    outMimeType == "image/webp" || outMimeType == "image/heic" ||
                    outMimeType == "image/heif")
                else -> true
            }

            val exifData = if (isImage) {
                val loggingEnabled = ExifReader.loggingEnabled
                val exifSource = StreamHelpers.buffer(PeekSource(buffered))
                val exifInterface = ExifReader(ExifInputStream(SourceInputStream(exifSource, 1), 1))
                // A missing Orientation tag or an unparsable value counts as 1, so neither a flip
                // nor a rotation is applied.
                val flipAttribute = exifInterface.getAttribute("Orientation")
                val flipOrientation = if (flipAttribute != null) {
                    try {
                        flipAttribute.getIntValue(exifInterface.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // EXIF orientations 2, 4, 5 and 7 are mirrored
                val isFlipX = flipOrientation == 2 || flipOrientation == 7 ||
                    flipOrientation == 4 || flipOrientation == 5
                val rotationAttribute = exifInterface.getAttribute("Orientation")
                val rotationOrientation = if (rotationAttribute != null) {
                    try {
                        rotationAttribute.getIntValue(exifInterface.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // Maps the EXIF orientation to degrees for postRotate: 6 gives 90, 3 gives 180 and
                // 8 gives 270. The mirrored values 7, 4 and 5 share the rotation of their
                // unmirrored partners.
                val rotationDegrees = when (rotationOrientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifData(isFlipX, rotationDegrees)
            } else {
                ExifData.NONE
            }

            poolable.exception?.let { throw it }

            bitmapOptions.inMutable = false
            val imageOptions = input.options
            // A preferred color space is set only when the options carry one; otherwise the
            // decoder's default stays.
            if (OptionKeys.colorSpaceOf(imageOptions) != null) {
                bitmapOptions.inPreferredColorSpace =
                    Extras.getExtra(imageOptions, OptionKeys.COLOR_SPACE) as ColorSpace?
            }
            bitmapOptions.inPremultiplied = Extras.getExtra(imageOptions, OptionKeys.PREMULTIPLIED) as Boolean
            var config = Extras.getExtra(imageOptions, OptionKeys.BITMAP_CONFIG) as Bitmap.Config?

            val x = exifData.rotationDegrees
            val isFlipX = exifData.isFlipX
            // Flipping or rotating later redraws the bitmap through a Canvas into a new bitmap of
            // the same config. For that reason a missing or hardware config is replaced by
            // ARGB_8888 here.
            if ((isFlipX || x > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                config = Bitmap.Config.ARGB_8888
            }

            // RGB_565 uses half the memory per pixel and has no alpha channel. It is therefore
            // taken only when allowed, when ARGB_8888 would otherwise be used, and when the source
            // is JPEG.
            if ((Extras.getExtra(imageOptions, OptionKeys.ALLOW_RGB565) as Boolean) &&
                config == Bitmap.Config.ARGB_8888 && bitmapOptions.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }

            val outConfig = bitmapOptions.outConfig
            val halfFloatConfig = Bitmap.Config.RGBA_F16
            // A half-float source keeps RGBA_F16 unless a hardware bitmap was requested; otherwise
            // the chosen config, possibly null, is passed on.
            bitmapOptions.inPreferredConfig =
                if (outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE) halfFloatConfig else config

            // Calculate the image's sample size and target density (if required).
            val drawableWidth = bitmapOptions.outWidth
            val drawableHeight = bitmapOptions.outHeight

            if (drawableWidth > 0 && drawableHeight > 0) {
                // An orientation of 90 or 270 swaps the sides so that sizing works on the upright
                // image: a 4000×3000 file with orientation 6 is sized as 3000×4000.
                val (width, height) = when (x) {
                    90, 270 -> drawableHeight to drawableWidth
                    else -> drawableWidth to drawableHeight
                }

                val maxSize = Extras.getExtra(imageOptions, SizeKeys.MAX_SIZE)
                val targetSize = imageOptions.size
                val scale = imageOptions.scale
                // Destination width and height come packed into one long
                val dstSize = ScaleMath.computeDstSize(width, height, targetSize, scale, maxSize)
                // The high 32 bits hold the width and the low 32 bits hold the height, so (1000
                // shl 32) or 750 unpacks to 1000 and 750.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // Each axis ratio is floored to a power of two. For 4000×3000 into 1000×1000, the
                // ratios 4 and 3 give 4 and 2, so ordinal 0 picks 2 and ordinal 1 picks 4.
                val widthSample = Integer.highestOneBit(width / dstWidth)
                val heightSample = Integer.highestOneBit(height / dstHeight)
                var inSampleSize = when (scale.ordinal) {
                    0 -> minOf(widthSample, heightSample)
                    1 -> maxOf(widthSample, heightSample)
                    else -> throw UnexpectedBranchException(0)
                }
                // A source smaller than the destination gives a ratio of 0, and highestOneBit(0)
                // is 0, so the sample size is raised to 1.
                if (inSampleSize < 1) {
                    inSampleSize = 1
                }

                bitmapOptions.inSampleSize = inSampleSize

                // The remaining scale is measured against the already-sampled size. With sample 2
                // in the example, 1000/2000 = 0.5 and 1000/1500 ≈ 0.667, and ordinal 0 takes
                // 0.667. With sample 4, ordinal 1 takes min(1.0, 1.333) = 1.0, so no scaling
                // follows.
                val sample = inSampleSize.toDouble()
                val widthScale = dstWidth / (width / sample)
                val heightScale = dstHeight / (height / sample)
                val scaleFactor = when (scale.ordinal) {
                    0 -> maxOf(widthScale, heightScale)
                    1 -> minOf(widthScale, heightScale)
                    else -> throw UnexpectedBranchException(0)
                }
                val finalScale =
                    if (imageOptions.precision == DstSampler.INEXACT && scaleFactor > 1.0) 1.0 else scaleFactor

                val unscaled = finalScale == 1.0
                bitmapOptions.inScaled = !unscaled
                if (!unscaled) {
                    // BitmapFactory scales by inTargetDensity divided by inDensity, so one of the
                    // two is pinned at Int.MAX_VALUE to keep the most integer precision. A factor
                    // of 0.5 gives a target density of about 1073741824.
                    if (finalScale > 1.0) {
                        // Upscaling.
                        bitmapOptions.inDensity = Rounding.round(Int.MAX_VALUE / finalScale)
                        bitmapOptions.inTargetDensity = Int.MAX_VALUE
                    } else {
                        // Downscaling.
                        bitmapOptions.inDensity = Int.MAX_VALUE
                        bitmapOptions.inTargetDensity = Rounding.round(Int.MAX_VALUE * finalScale)
                    }
                }
            } else {
                // The image's size is unknown: do not scale the bitmap.
                bitmapOptions.inSampleSize = 1
                bitmapOptions.inScaled = false
            }

            // On any failure, buffered is closed with the error attached, and then the original
            // throwable propagates.
            val decoded: Bitmap? = try {
                BitmapFactory.decodeStream(SourceInputStream(buffered, 1), null, bitmapOptions)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    StreamHelpers.closeWithCause(buffered, e)
                }
            }
            // After a successful decode the stream is closed before the held exception is checked,
            // so a stream error still fails the decode even when a bitmap came back.
            buffered.close()
            poolable.exception?.let { throw it }
            // checkNotNull throws IllegalStateException with this message when the decoder
            // returned null.
            var drawableBitmap = checkNotNull(decoded) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }

            // Apply any EXIF related transformations.
            val context = imageOptions.context
            // The bitmap is tagged with the screen's density so that the BitmapDrawable built from
            // these resources draws it at its pixel size.
            drawableBitmap.setDensity(context.resources.displayMetrics.densityDpi)
            if (isFlipX || x > 0) {
                val matrix = Matrix()
                val centerX = drawableBitmap.width / 2.0f
                val centerY = drawableBitmap.height / 2.0f
                // Both transforms pivot on the bitmap center, so the image turns in place and the
                // mapped rectangle below can extend past the origin.
                if (isFlipX) {
                    matrix.postScale(-1f, 1f, centerX, centerY)
                }
                if (x > 0) {
                    matrix.postRotate(x.toFloat(), centerX, centerY)
                }

                // Align bitmap back within destination bounds before drawing.
                val transformedRect = RectF(
                    0f, 0f,
                    drawableBitmap.width.toFloat(),
                    drawableBitmap.height.toFloat(),
                )
                // For a 3000×4000 bitmap rotated 90 degrees about (1500, 2000), the mapped
                // rectangle spans -500 to 3500 horizontally and 500 to 3500 vertically. The
                // translate then moves it by (500, -500) so it starts at the origin.
                matrix.mapRect(transformedRect)

                val left = transformedRect.left
                if (left != 0f || transformedRect.top != 0f) {
                    matrix.postTranslate(-left, -transformedRect.top)
                }

                // Quarter turns swap the destination's width and height, and a null source config
                // falls back to ARGB_8888.
                val transformedBitmap = if (x != 90 && x != 270) {
                    val width = drawableBitmap.width
                    val height = drawableBitmap.height
                    val config2 = drawableBitmap.config
                    Bitmap.createBitmap(width, height, config2 ?: Bitmap.Config.ARGB_8888)
                } else {
                    val height = drawableBitmap.height
                    val width = drawableBitmap.width
                    val config2 = drawableBitmap.config
                    Bitmap.createBitmap(height, width, config2 ?: Bitmap.Config.ARGB_8888)
                }

                Canvas(transformedBitmap).drawBitmap(drawableBitmap, matrix, DecoderPaints.paint)
                // The source is recycled once it has been drawn, and only the transformed bitmap
                // is kept.
                drawableBitmap.recycle()
                drawableBitmap = transformedBitmap
            }

            val resources = context.resources
            val image = Extras.asImage(BitmapDrawable(resources, drawableBitmap))
            // True when either subsampling or density scaling was applied, so the result's size
            // differs from the source.
            val isSampled = bitmapOptions.inSampleSize > 1 || bitmapOptions.inScaled
            DecodeResult(image, isSampled)
        }
        16 -> {
            val this_ = target as DeviceInfoCollector
            try {
                // If the platform call throws, the error is logged and a user agent built from the
                // device's release, model and build ID is returned, so no exception reaches the
                // caller.
                WebSettings.getDefaultUserAgent(this_.context)
            } catch (ex: Exception) {
                AppLogger.e("DeviceInfoHelper", "Error getting user agent: ${ex.message}")
                "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID}) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/120.0.0.0 Mobile Safari/537.36"
            }
        }
        17 -> {
            val this_ = target as DMSUrlActivity
            this_.finish()
        }
        18 -> {
            val this_ = target as LocationManager2
            // Each run creates a new Geocoder bound to the default locale at that moment.
            Geocoder(this_.context, Locale.getDefault())
        }
        19 -> {
            (target as DataProvider).provide()
        }
        20 -> {
            val this_ = target as ProfileViewModel
            val uiStateFlow = this_._uiState
            // copy() with no arguments produces an equal new instance, which is written back as
            // the current value.
            uiStateFlow.value = (uiStateFlow.value as ProfileUiState).copy()
            Unit
        }
        21 -> {
            val this_ = target as RewardsViewModel
            val rewardsState = this_.mutableRewardsState
            rewardsState.value = (rewardsState.value as RewardsUiState).copy()
            Unit
        }
        // Returns the current cache factory; a value of any other type makes the cast throw.
        22 -> {
            (target as CacheHolder).state.cacheFlow.value as CacheFactory
        }
        23 -> {
            val this_ = target as LifecycleComponent
            // Each run adds a new observer, so running this kind twice on the same component
            // registers two observers.
            this_.lifecycle.addObserver(ComponentLifecycleObserver(this_, 0))
            Unit
        }
        // The result of popBackStack is dropped and the branch returns Unit.
        24 -> {
            (target as BackNavigation).popBackStack()
            Unit
        }
        25 -> {
            val this_ = target as ContactUsActivity
            this_.finish()
        }
        // The activity is both the owner of the view model and the argument passed to startUpdate.
        26 -> {
            (target as LoginActivity).updateViewModel.startUpdate(target)
            Unit
        }
        27 -> {
            with(target as OnboardingActivity) {
                // The completed flag is stored with apply(), which writes asynchronously, before
                // the consent screen starts and this activity finishes.
                val editor = preferencesManager.preferences.edit()
                editor.putBoolean("is_onboarding_completed", true)
                editor.apply()
                startActivity(
                    Intent(
                        this,
                        DataCollectionConsentActivity::class.java,
                    )
                )
                finish()
            }
            Unit
        }
        28 -> {
            with(target as LanguageSelectionActivity) { finish() }
        }
        else -> {
            // Builds a polymorphic descriptor with the default open kind and no element specs,
            // then wraps it in a ContextualDescriptor together with the serializer's baseClass.
            val kindValue = OpenKind.DEFAULT
            val specs = emptyArray<DescriptorSpec>()
            val this_ = target as BaseClassSerializer
            val descriptor = DescriptorBuilders.build(
                "kotlinx.serialization.Polymorphic",
                kindValue,
                specs,
                UiEventHandler(this_, 17),
            )
            val baseClass = this_.baseClass
            ContextualDescriptor(descriptor, baseClass)
        }
    }
}
