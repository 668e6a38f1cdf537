/*
 * Builds the navigation action that opens an achievement's details and puts the achievement into
 * the argument Bundle under the key "achievement". Because the constructor is private, the
 * companion factory is the only way to get the action.
 */
package com.fenvatec.biz_achievement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenvatec.biz_achievement.model.Achievement
import java.io.Serializable

class AchievementAllFragmentDirections private constructor() {
  private data class ActionOpenAchievementDetails(
      val achievement: Achievement
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_open_achievement_details

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check runs when the arguments are built. Parcelable is tried before
        // Serializable, and a type that is neither throws UnsupportedOperationException.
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
  }

  public companion object {
    public fun actionOpenAchievementDetails(achievement: Achievement): NavDirections =
        ActionOpenAchievementDetails(achievement)
  }
}
