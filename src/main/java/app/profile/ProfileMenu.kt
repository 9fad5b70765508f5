/*
 * Groups Compose screens and small helpers as companion members exposed to Java through
 * @JvmStatic. ProfileMenu turns callbacks and two flags into a list of menu items and passes it,
 * with the scaffold padding, to ProfileMenuList, using NavIconButton as the top bar. showWebView
 * remembers loading, URL and progress holders and passes them into WebViewContent. The other
 * helpers are independent functions over colors, sets, TTL values, member signatures, descriptors
 * and views. The abstract class itself only adds convertAll, which maps a list through the
 * subclass's convert.
 */
package app.profile

import A6.SetStore
import B5.ProfileMenuList
import T6.TypeClass
import X3.ActionCardContent
import android.content.Context
import android.os.UserManager
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralrizo.settings.R
import com.ralrizo.settings.profile.model.ProfileMenuItem
import app.connect.ui.WebViewContent
import app.device.DeviceInitData as WebViewHandler
import java.util.Collections
import app.webview2.WebJsInterface as WebViewJavaScriptInterface
import m3.UpdateStatusBarColor
import m9.InvalidTtlException
import t7.StringHolder
import u8.ContextualDescriptor
import u8.TypeDescriptor
import w8.NullableDescriptor
import z7.FieldSignature
import z7.MemberSignature
import z7.MethodSignature

/**
 * Subclasses supply convert and convertAll drives it over a list. All companion members are usable
 * without an instance.
 */
abstract class ProfileScreens {

    /**
     * convertAll calls this once per element and passes null elements through, so implementations
     * must accept null.
     */
    abstract fun convert(item: Any?): Any?

    fun convertAll(input: List<Any?>): ArrayList<Any?> {
        // Capacity is preset to the input size, so the list never resizes. The result keeps input
        // order and length, and an empty input gives an empty list.
        val list = ArrayList<Any?>(input.size)
        for (item in input) {
            list.add(convert(item))
        }
        return list
    }

    companion object {

        @JvmStatic
        @Composable
        fun ProfileMenu(
            onBackClick: () -> Unit,
            onSettingClicked: Boolean,
            onNotificationClicked: Boolean,
            onSettingsClick: () -> Unit,
            onAzkarClick: () -> Unit,
            onHadithClick: () -> Unit,
            onPrayerTimesClick: () -> Unit,
            onSalatCalendarClick: () -> Unit,
            onDuaaClick: () -> Unit,
            onNotificationsClick: () -> Unit,
        ) {
            UpdateStatusBarColor(MaterialTheme.colorScheme.surface, true)
            // The first five items always appear in this fixed order. Settings and notifications
            // are appended after them only when their flags are true, so the list holds five to
            // seven entries.
            val profileMenuItems = buildList {
                add(
                    ProfileMenuItem(
                        titleResId = R.string.azkar,
                        onClick = { onAzkarClick() },
                        isEnabled = true
                    )
                )
                add(
                    ProfileMenuItem(
                        titleResId = R.string.duaa,
                        onClick = { onDuaaClick() },
                        isEnabled = true
                    )
                )
                add(
                    ProfileMenuItem(
                        titleResId = R.string.hadeth,
                        onClick = { onHadithClick() },
                        isEnabled = true
                    )
                )
                add(
                    ProfileMenuItem(
                        titleResId = R.string.prayer_times,
                        onClick = { onPrayerTimesClick() },
                        isEnabled = true
                    )
                )
                add(
                    ProfileMenuItem(
                        titleResId = R.string.salat_calendar,
                        onClick = { onSalatCalendarClick() },
                        isEnabled = true
                    )
                )
                // onSettingClicked and onNotificationClicked are plain Boolean flags that only
                // decide whether an entry is shown. When both are true, settings comes before
                // notifications.
                if (onSettingClicked) add(
                    ProfileMenuItem(
                        titleResId = R.string.setting,
                        onClick = { onSettingsClick() },
                        isEnabled = true
                    )
                )
                if (onNotificationClicked) add(
                    ProfileMenuItem(
                        titleResId = R.string.notification,
                        onClick = { onNotificationsClick() },
                        isEnabled = true
                    )
                )
            }

            // The back-button card is the top bar. The content lambda receives the scaffold's
            // inner padding and forwards it to ProfileMenuList, so the list is placed clear of
            // that bar.
            Scaffold(
                topBar = {
                    NavIconButton(onBackClick)
                },
                containerColor = colorResource(R.color.primary_back),
                content = { paddingValues ->
                    ProfileMenuList(profileMenuItems, paddingValues)
                }
            )
        }

        @JvmStatic
        @Composable
        fun showWebView(
            url: String,
            webViewJavaScriptInterface: WebViewJavaScriptInterface,
            handler: WebViewHandler?,
            existingUserMap: Map<String, Any?>
        ) {
            UpdateStatusBarColor(MaterialTheme.colorScheme.surface, true)
            // remember keeps these holders across recompositions, starting as not loading, no URL
            // and zero progress. They are passed as MutableState objects rather than plain values,
            // so WebViewContent can both read and write them.
            val isLoading = remember { mutableStateOf(false) }
            val webUrl = remember { mutableStateOf<String?>(null) }
            val progress = remember { mutableStateOf(0) }

            Scaffold {
                WebViewContent(
                    url,
                    webViewJavaScriptInterface,
                    handler,
                    existingUserMap,
                    isLoading,
                    webUrl,
                    progress
                )
            }
        }

        @JvmStatic
        @Composable
        fun NavIconButton(
            onBackClick: () -> Unit,
        ) {
            // A white card around the icon button gives the back arrow its own background against
            // the screen.
            Card(
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white))
            ) {
                IconButton(
                    onClick = {
                        onBackClick()
                    }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.back_svgrepo_com),
                        tint = colorResource(R.color.font_primary),
                        contentDescription = stringResource(R.string.back)
                    )
                }
            }
        }

        /**
         * Both parameters have defaults, so the card can be shown with no arguments. It fills the
         * width, wraps its height, and leaves its inner content and click handling to
         * ActionCardContent.
         */
        @JvmStatic
        @Composable
        fun OutlinedActionCard(
            onClick: () -> Unit = {},
            isSelected: Boolean = false,
        ) {
            Card(
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_xxl)),
                border = BorderStroke(
                    width = dimensionResource(R.dimen.border),
                    color = colorResource(R.color.primary)
                ),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white)),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                ActionCardContent(onClick, isSelected)
            }
        }

        // Replaces the top byte of an ARGB color with the given alpha.
        @JvmStatic
        fun withAlpha(color: Int, alpha: Int): Int {
            // Infix and/or run left to right, so this computes (color and 0xffffff) or (alpha shl
            // 24). For color 0xFF336699 with alpha 0x80, that is 0x00336699 or 0x80000000, giving
            // 0x80336699. Only the low 8 bits of alpha survive the shift, so 0x1FF acts as 0xFF.
            return color and 0xffffff or (alpha shl 24)
        }

        @JvmStatic
        fun finish(builder: SetStore): SetStore {
            // The backing is frozen before its length is checked, so an empty backing is frozen
            // too. A non-empty result returns the same builder instance, while an empty one is
            // swapped for the shared SetStore.EMPTY.
            val backing = builder.backing
            backing.freeze()
            if (backing.length > 0) {
                return builder
            }
            return SetStore.EMPTY
        }

        @JvmStatic
        fun checkTtl(ttl: Long) {
            // The accepted range is 0 through 2147483647, the largest Int, inclusive. 0 and
            // 2147483647 pass. -1 or 2147483648 throw InvalidTtlException with the value appended,
            // as in "Invalid DNS TTL: -1".
            if (ttl < 0L || ttl > 2147483647L) {
                throw InvalidTtlException(StringBuffer("Invalid DNS TTL: ").append(ttl).toString())
            }
        }

        @JvmStatic
        fun signatureOf(signature: MemberSignature): StringHolder = when (signature) {
            is MethodSignature -> StringHolder(signature.name + signature.desc)
            is FieldSignature -> StringHolder(signature.name + "#" + signature.desc)
        }

        /**
         * Unwraps nullable wrappers recursively until a ContextualDescriptor is reached, then
         * returns its kClass. A nullable around a nullable around a contextual descriptor still
         * yields that kClass. Any other descriptor kind yields null.
         */
        @JvmStatic
        fun TypeDescriptor.capturedClass(): TypeClass? {
            if (this is ContextualDescriptor) {
                return kClass
            }
            if (this is NullableDescriptor) {
                return original.capturedClass()
            }
            return null
        }

        @JvmStatic
        fun parentOf(view: View): ViewParent? {
            // The view's real parent always wins; the tag is consulted only when view.parent is
            // null.
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            // Fallback parent kept in a view tag.
            val tag = view.getTag(2131296793)
            // A tag of any type other than ViewParent, or no tag at all, gives null.
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            // The !! throws NullPointerException if no UserManager service is returned, rather
            // than yielding false. Otherwise the result is UserManager.isUserUnlocked for the
            // calling user.
            return context.getSystemService(UserManager::class.java)!!.isUserUnlocked
        }

        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> {
            // Collections.singleton returns an immutable set of exactly one element. When T is
            // nullable, that element may be null.
            val set: Set<T> = Collections.singleton(element)
            return set
        }
    }
}
