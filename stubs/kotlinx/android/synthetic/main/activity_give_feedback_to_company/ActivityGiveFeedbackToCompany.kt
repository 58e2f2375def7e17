// Stand-in for the views that Kotlin Android Extensions (a compiler plugin no longer served)
// generated for layout activity_give_feedback_to_company: each looks its view up in the activity.
package kotlinx.android.synthetic.main.activity_give_feedback_to_company

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import ua.midanor.b2c.R
import ua.midanor.b2c.util.ui.RatingView
import ua.midanor.b2c.util.ui.ReviewQuestionView

/**
 * Each access looks the view up anew and throws when it is missing, unlike the plugin's
 * properties, which cache views and give null instead.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.coordinatorLayout: CoordinatorLayout get() = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!
val Activity.collapsingToolbar: CollapsingToolbarLayout get() = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!
val Activity.appBarLayout: AppBarLayout get() = findViewById<AppBarLayout>(R.id.appBarLayout)!!
val Activity.toolbarBodyView: View get() = findViewById<View>(R.id.toolbarBodyView)!!
val Activity.titleRatingTextView: TextView get() = findViewById<TextView>(R.id.titleRatingTextView)!!
val Activity.ratingView: RatingView get() = findViewById<RatingView>(R.id.ratingView)!!
val Activity.nestedScrollView: NestedScrollView get() = findViewById<NestedScrollView>(R.id.nestedScrollView)!!
val Activity.reviewTextInputLayout: TextInputLayout get() = findViewById<TextInputLayout>(R.id.reviewTextInputLayout)!!
val Activity.reviewEditText: EditText get() = findViewById<EditText>(R.id.reviewEditText)!!
val Activity.howQuicklyContactedEditText: EditText get() = findViewById<EditText>(R.id.howQuicklyContactedEditText)!!
val Activity.priceCorrectView: ReviewQuestionView get() = findViewById<ReviewQuestionView>(R.id.priceCorrectView)!!
val Activity.presenceCorrectView: ReviewQuestionView get() = findViewById<ReviewQuestionView>(R.id.presenceCorrectView)!!
val Activity.descriptionActualView: ReviewQuestionView get() = findViewById<ReviewQuestionView>(R.id.descriptionActualView)!!
val Activity.deliveryInTimeView: ReviewQuestionView get() = findViewById<ReviewQuestionView>(R.id.deliveryInTimeView)!!
val Activity.recommendFriendsEditText: EditText get() = findViewById<EditText>(R.id.recommendFriendsEditText)!!
val Activity.sendButton: Button get() = findViewById<Button>(R.id.sendButton)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
