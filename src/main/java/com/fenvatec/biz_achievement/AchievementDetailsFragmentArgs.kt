/*
 * Holds the single required achievement argument for the details screen. It converts between this
 * typed holder and a Bundle or SavedStateHandle, always under the key "achievement". Each
 * direction checks at runtime whether Achievement implements Parcelable or Serializable, and
 * throws UnsupportedOperationException when it implements neither. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so a constructed instance never
 * carries a null achievement. The details fragment reads its arguments through fromBundle.
 */
package com.fenvatec.biz_achievement

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenvatec.biz_achievement.model.Achievement
import java.io.Serializable

data class AchievementDetailsFragmentArgs(
    val achievement: Achievement
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Achievement::class.java)) {
            result.putParcelable("achievement", this.achievement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Achievement::class.java)) {
            result.putSerializable("achievement", this.achievement as Serializable)
        } else {
            throw UnsupportedOperationException(Achievement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Achievement::class.java)) {
            // The key must match the one that fromSavedStateHandle checks and reads.
            result.set("achievement", this.achievement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Achievement::class.java)) {
            result.set("achievement", this.achievement as Serializable)
        } else {
            throw UnsupportedOperationException(Achievement::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AchievementDetailsFragmentArgs {
            // The bundle needs this module's class loader to rebuild the Achievement class when it
            // unparcels or deserializes the value.
            bundle.classLoader = AchievementDetailsFragmentArgs::class.java.classLoader
            val __achievement : Achievement?
            if (bundle.containsKey("achievement")) {
                if (Parcelable::class.java.isAssignableFrom(Achievement::class.java) ||
                        Serializable::class.java.isAssignableFrom(Achievement::class.java)) {
                    // bundle.get returns the stored object whether it was written as Parcelable or
                    // Serializable. The cast back to Achievement works for either.
                    __achievement = bundle.get("achievement") as Achievement?
                } else {
                    throw UnsupportedOperationException(Achievement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This catches a key that exists but was stored with a null value, which
                // containsKey alone would accept.
                if (__achievement == null) {
                    throw IllegalArgumentException("Argument \"achievement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"achievement\" is missing and does not have an android:defaultValue")
            }
            return AchievementDetailsFragmentArgs(__achievement)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AchievementDetailsFragmentArgs {
            val __achievement : Achievement?
            if (savedStateHandle.contains("achievement")) {
                if (Parcelable::class.java.isAssignableFrom(Achievement::class.java) ||
                        Serializable::class.java.isAssignableFrom(Achievement::class.java)) {
                    // SavedStateHandle does not take a class loader, so the value is read directly
                    // with the typed get.
                    __achievement = savedStateHandle.get<Achievement?>("achievement")
                } else {
                    throw UnsupportedOperationException(Achievement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__achievement == null) {
                    throw IllegalArgumentException("Argument \"achievement\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"achievement\" is missing and does not have an android:defaultValue")
            }
            return AchievementDetailsFragmentArgs(__achievement)
        }
    }
}
