/*
 * Builds a custom message bar on top of Material's BaseTransientBottomBar and hosts it in the
 * CoordinatorLayout found from a container view. Builder collects the settings; build() finds the
 * coordinator, inflates the content, constructs the bar, runs init() and then gives the
 * ContentViewCallback its toast reference. init() applies gravity, priority, duration, texts and
 * type styling, shows an action or close button, derives an id from the settings, and registers
 * the bar as its own attach-state listener. Dismissal is reported once through the companion
 * PublishSubject, either from the callback's animate-out or from the view's detach, whichever runs
 * first.
 */
package com.galvoto.floatingmessages

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvoto.global.extensions.findCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.floatingmessages.ToastMessageActionData
import com.galvoto.models.floatingmessages.ToastMessagePriority
import com.galvoto.models.floatingmessages.ToastMessageType
import com.galvoto.models.forms.LabelDataSpan
import com.google.android.material.snackbar.BaseTransientBottomBar
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Element which shows a message to the user composed of an icon, a title, an OPTIONAL subtitle, an OPTIONAL action button,
 * an OPTIONAL close button.
 *
 *  Key elements are:
 *  - The view is hosted in the parent coordinator layout
 *  of the container view presented to this constructor’s builder
 *
 *  - This view must have a CoordinatorLayout ViewGroup as parent
 *
 *  - The "build()" method returns null when no such parent is found
 *
 */
class ToastMessage private constructor(parent: ViewGroup, content: View,
                                       contentViewCallback: ContentViewCallback) : BaseTransientBottomBar<ToastMessage>(
        parent,
        content,
        contentViewCallback
), View.OnAttachStateChangeListener {

    /**
     * Shared flag, set by whichever of onViewDetachedFromWindow or
     * ContentViewCallback.animateContentOut runs first; both check it, so each toast emits its id
     * at most once.
     */
    private var isDismissed = false
    /**
     * The subject is shared by every ToastMessage instance, so subscribers receive ids from all
     * toasts and must compare them with getToastId().
     */
    companion object {
        private const val TAG = "ToastMessage"
        /**
         * This is a PublishSubject that will emit the toast's id when it is dismissed.
         */
        val onDismissToast: PublishSubject<Int> = PublishSubject.create()
    }

    /**
     * Stays -1 until createToastID() runs at the end of init().
     */
    private var id = -1


    private var type: ToastMessageType = ToastMessageType.INFO

    private var priority = ToastMessagePriority.MEDIUM
    private var title: CharSequence = ""
    private var subtitle: CharSequence? = null

    /**
     * Gravity value, kept so dismiss() can pick the slide-out animation for Gravity.TOP.
     */
    private var position: Int = 0

    /**
     * Order matters: createToastID() hashes type, priority, position, title and subtitle, so it
     * must run after all of their setters.
     */
    fun init(builder: Builder, context: Context?) = apply {

        setPosition(builder.getPosition())
        setPriority(builder.getPriority())
        setDuration(builder.getDuration())

        setTitle(context, builder.getTitle())
        setSubtitle(context, builder.getSubtitle())

        setType(builder.getType())

        builder.getAction()?.let { setAction(it) }

        // The close button is set up only for LENGTH_INDEFINITE with no action. For example, an
        // indefinite duration with no action shows the close button with the builder's callback,
        // while any other duration, or any action, leaves it as the layout defines it.
        if (builder.getDuration() == BaseTransientBottomBar.LENGTH_INDEFINITE) {
            if (builder.getAction() == null) {
                setCloseAction(builder.getCloseActionCallback())
            }
        }

        createToastID()

        // Clears the padding of the wrapping SnackbarBaseLayout, so the inflated content fills it.
        view.setPadding(0,0,0,0)

        // Registering here is what makes onViewDetachedFromWindow report the dismissal.
        view.addOnAttachStateChangeListener(this)
    }


    fun isShowing(): Boolean = isShown
    /*********************************************************************************************
     *
     * Getters
     *
     *********************************************************************************************/
    fun getToastId() = id
    fun getPriority() = priority


    /*********************************************************************************************
     *
     * Title and Subtitle
     *
     *********************************************************************************************/

    /**
     * Set the title's text
     */
    private fun setTitle(context: Context?,
                         text: LabelDataSpan?) {
        // requireViewById throws if the inflated layout has no view with this id.
        val textView = getView().requireViewById<AppCompatTextView>(R.id.toastMessageTitleTextView)

        // A null label gives an empty title.
        title = text?.getLabelBasic(context) ?: ""

        // LinkMovementMethod makes ClickableSpans in a SpannableString label respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = title
    }

    /**
     * Set the subtitle's text
     */
    private fun setSubtitle(context: Context?, text: LabelDataSpan?) {
        val textView = getView().requireViewById<AppCompatTextView>(R.id.toastMessageSubtitleTextView)

        // The ?: fallback means subtitle is never null after this line, so an empty result hides
        // the view just below.
        subtitle = text?.getLabelBasic(context) ?: ""

        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = subtitle
        textView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    /*********************************************************************************************
     *
     * Actions
     *
     *********************************************************************************************/

    /**
     * Sets up the action button on the toast message
     *
     * [NOTE] A button with an action callback will override the
     * functionality of the close button.
     */
    private fun setAction(data: ToastMessageActionData?) {
        val btnAction = getView().requireViewById<AppCompatButton>(R.id.toastMessageActionButton)
        // A literal text wins over textResId; when both are null the button's text is null, which
        // the TextView shows as empty.
        val btnText = data?.text ?: data?.textResId?.let {
            it.idToString(btnAction.context)
        }

        with(btnAction) {
            text = btnText
            visibility = View.VISIBLE

            // btnActionDrawable is a drawable resource id, placed at the end side of the button
            // with its intrinsic bounds.
            data?.btnActionDrawable?.let {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,it, 0)
            }

            // The caller's listener runs first, then dismiss() starts the slide-out and the
            // dismissal report.
            setOnClickListener {
                data?.actionListener?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Sets the close dialog callback for the button
     */
    private fun setCloseAction(listener: View.OnClickListener?) : ToastMessage {
        // The listener may be null; the button still dismisses the toast.
        val btnClose = getView().requireViewById<AppCompatImageButton>(R.id.toastMessageCloseImageButton)
        btnClose.visibility = View.VISIBLE
        btnClose.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
        return this
    }

    /**
     * Set the toast type and apply its background, icons and text colors
     */
    private fun setType(type: ToastMessageType): ToastMessage {
        // Must run after the content view exists, because the three styling helpers look up child
        // views by id.
        this.type = type

        setBackground()
        setIcons()
        setTextColor()

        return this
    }

    private fun setBackground() {
        val toastContainer = view.requireViewById<ConstraintLayout>(R.id.toastMessageContainer)
        // The else branch covers SUCCESS and any other type not matched above.
        toastContainer.setBackgroundResource(
            when (type) {
                ToastMessageType.INFO->R.drawable.bg_toast_info
                ToastMessageType.WARNING->R.drawable.bg_toast_warning
                ToastMessageType.ERROR->R.drawable.bg_toast_error
                else->R.drawable.bg_toast_success
            })
    }

    private fun setIcons() {

        // The icon comes from the design-system drawables and is tinted with getIconTintColor().
        val iconImgView = view.requireViewById<AppCompatImageView>(R.id.toastMessageIconImageView)
        val defaultDrawable = when (type) {
            ToastMessageType.INFO -> com.galvoto.designsystem.R.drawable.ic_info_solid_24.idToDrawable(context)
            ToastMessageType.WARNING -> com.galvoto.designsystem.R.drawable.ic_alert_solid_24.idToDrawable(context)
            ToastMessageType.ERROR -> com.galvoto.designsystem.R.drawable.ic_close_circle_solid_24.idToDrawable(context)
            else->com.galvoto.designsystem.R.drawable.ic_check_circle_solid_24.idToDrawable(context)
        }

        // The ?. skips tinting and clears the icon when the drawable lookup returns null.
        iconImgView.setImageDrawable(defaultDrawable?.tintColor(getIconTintColor()))

        val btnClose = view.requireViewById<AppCompatImageButton>(R.id.toastMessageCloseImageButton)

        val closeDrawable = com.galvoto.designsystem.R.drawable.ic_close_x_line_24.idToDrawable(context)
        // The close icon is tinted even when the close button stays hidden, so it already matches
        // the type if shown.
        btnClose.setImageDrawable(closeDrawable?.tintColor(getStandardTypeColor()))
    }

    /**
     * Icon tint per type; like the other colour maps, unmatched types fall back to the success
     * colour.
     */
    private fun getIconTintColor():Int =
         when (type) {
            ToastMessageType.INFO -> com.galvoto.global.R.color.appInteractiveColor.idToColor(context)
            ToastMessageType.WARNING -> com.galvoto.global.R.color.appWarningColor.idToColor(context)
            ToastMessageType.ERROR -> com.galvoto.global.R.color.appNegativeColor.idToColor(context)
            else->com.galvoto.global.R.color.appPositiveColor.idToColor(context)
        }


    private fun getStandardTypeColor():Int =
        when (type) {
            ToastMessageType.INFO -> R.color.informationTextColor.idToColor(context)
            ToastMessageType.WARNING -> R.color.warningTextColor.idToColor(context)
            ToastMessageType.ERROR -> R.color.errorTextColor.idToColor(context)
            else->R.color.successTextColor.idToColor(context)
        }


    /**
     * Colour for the action button's text, distinct from the title and subtitle colour.
     */
    private fun getActionTextColor():Int =
         when (type) {
            ToastMessageType.INFO -> R.color.informationActionTextColor.idToColor(context)
            ToastMessageType.WARNING -> R.color.warningActionTextColor.idToColor(context)
            ToastMessageType.ERROR -> R.color.errorActionTextColor.idToColor(context)
            else->R.color.successActionTextColor.idToColor(context)
        }


    /**
     * Setup the fonts colors for each element in the toast message
     *
     * Toast Message types include (each value correlates to a theme color):
     *  - Success
     *  - Error
     *  - Warning
     *  - Information
     */
    private fun setTextColor() {
        val titleTextView = view.requireViewById<AppCompatTextView>(R.id.toastMessageTitleTextView)
        val actionButton = view.requireViewById<AppCompatButton>(R.id.toastMessageActionButton)
        val subtitleTxtView = view.requireViewById<AppCompatTextView>(R.id.toastMessageSubtitleTextView)

        // Title and subtitle share one colour; the action button gets its own.
        val txtColor = getStandardTypeColor()

        val actionTxt = getActionTextColor()

        titleTextView.setTextColor(txtColor)
        subtitleTxtView.setTextColor(txtColor)

        actionButton.setTextColor(actionTxt)
    }

    /**
     * Set the position (gravity) of the toast.
     *
     * A top position slides the toast in from the top.
     */
    private fun setPosition(position: Int) {
        // The cast below throws ClassCastException unless the layout params are
        // CoordinatorLayout.LayoutParams, which is why build() hosts the view in a
        // CoordinatorLayout.
        val snackBarView: BaseTransientBottomBar.SnackbarBaseLayout = view

        this.position = position

        val params = snackBarView.layoutParams as CoordinatorLayout.LayoutParams
        // The gravity places the bar inside the coordinator, for example Gravity.TOP pins it to
        // the top edge.
        params.gravity = position
        snackBarView.layoutParams = params

        //Add special animation to slide in
        if (position == Gravity.TOP) {
            with(snackBarView) {
                // Clears any running animation before assigning the slide-in one.
                clearAnimation()
                animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_snack_bar)
            }
        }
    }

    private fun setPriority(priority: ToastMessagePriority) {
        this.priority = priority
    }

    private fun createToastID() {
        // Two toasts with the same type, priority, position, title and subtitle get the same id.
        // Int addition wraps on overflow, and enum hashCode is identity-based, so ids differ
        // between process runs.
        id = type.hashCode() +
                priority.hashCode() +
                position.hashCode() +
                title.hashCode() +
                (subtitle?.hashCode() ?: 0)
    }

    /*********************************************************************************************
     *
     * Generic features
     *
     *********************************************************************************************/
    override fun dismiss() {
        // Only top-positioned toasts get the slide-out animation before the base class dismisses
        // them.
        if (position == Gravity.TOP) {
            with(view) {
                clearAnimation()
                animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_snack_bar)
            }
        }
        super.dismiss()
    }

    override fun onViewAttachedToWindow(v: View) {
        // no-op
    }



    /**
     *  Emits the toast's id once, unless the dismissal was already reported
     */
    override fun onViewDetachedFromWindow(v: View) {
        // Covers removals that skip the content callback, such as the host view being detached.
        if (!isDismissed) {
            isDismissed = true
            onDismissToast.onNext(this.id)
        }
    }

    /**
     * The internal view callback reports the dismissal of the toast when its content
     * animates out
     */
    private class ContentViewCallback(private val position: Int): com.google.android.material.snackbar.ContentViewCallback {

        /**
         * lateinit: animateContentOut throws UninitializedPropertyAccessException if setToast()
         * was not called first; build() calls it straight after init().
         */
        private lateinit var toastMessage: ToastMessage

        fun setToast(parent: ToastMessage) {
            this.toastMessage = parent
        }

        override fun animateContentIn(delay: Int, duration: Int) {
            //no-op
        }

        /**
         * The flag is set before calling dismiss(), so if dismiss() leads back here the guard
         * returns and nothing loops.
         */
        override fun animateContentOut(delay: Int, duration: Int) {
            if (toastMessage.isDismissed) return
            toastMessage.isDismissed = true
            // position is the builder's value captured at construction, the same value init()
            // applies to the toast.
            if (position == Gravity.TOP) {
                toastMessage.dismiss()
            }
            // Emits the id after the flag is set, so a later detach does not emit it again.
            onDismissToast.onNext(this.toastMessage.id)
        }
    }



    /*********************************************************************************************
     *
     * Builder
     *
     *********************************************************************************************/
   class Builder {

       /**
        * Defaults: bottom gravity, INFO type, medium priority, and duration 0, which equals
        * BaseTransientBottomBar.LENGTH_LONG.
        */
       private var position = Gravity.BOTTOM
       private var type: ToastMessageType = ToastMessageType.INFO
       private var duration: Int = 0

       private var priority = ToastMessagePriority.MEDIUM

       /**
        * Each title or subtitle setter mutates these LabelDataSpan instances in place rather than
        * replacing them.
        */
       private var title: LabelDataSpan = LabelDataSpan()
       private var subtitle: LabelDataSpan = LabelDataSpan()

       private var action: ToastMessageActionData? = null

       private var closeActionCallback: View.OnClickListener? = null

       fun getPosition() = position
       fun getType() = type
       fun getPriority() = priority

       fun getTitle() = title
       fun getSubtitle() = subtitle

       fun getAction() = action

       fun getCloseActionCallback() = closeActionCallback

       fun getDuration() = duration

       fun setType(type: ToastMessageType) = apply { this.type = type }
       fun setPosition(position: Int) = apply { this.position = position }

       /**
          Duration as a BaseTransientBottomBar length;
          LENGTH_INDEFINITE without an action shows the close button
       */
       fun setDuration(duration: Int) = apply { this.duration = duration }


       /**
        * Sets the priority of the message
        */
       fun setPriority(priority: ToastMessagePriority) = apply { this.priority = priority}


       /**
        * When a custom action button has been provided, the close
        * action callback is not applied
        */
       fun setToastMessageAction(toastAction: ToastMessageActionData) = apply { action = toastAction}
       fun setCloseActionCallback(listener:View.OnClickListener) = apply { closeActionCallback = listener}

       /**
        * Each title or subtitle setter replaces any label previously set on it
        */
       fun setTitle(text: String) = apply {
           // also() mutates the existing object and assigns it back to itself. Clearing the other
           // two fields leaves exactly one label source set.
           title = title.also {
               it.label = text
               it.labelRes = null
               it.labelSpan = null
           }
       }
       fun setTitle(@StringRes textResId: Int) = apply {
           title = title.also {
               it.label = null
               it.labelRes = textResId
               it.labelSpan = null
           }
       }
       fun setTitle(textSpannableString: SpannableString) = apply {
           title = title.also {
               it.label = null
               it.labelRes = null
               it.labelSpan = textSpannableString
           }
       }

       fun setSubtitle(text: String) = apply {
           subtitle = subtitle.also {
               it.label = text
               it.labelRes = null
               it.labelSpan = null
           }
       }
       fun setSubtitle(@StringRes textResId: Int) = apply {
           subtitle = subtitle.also {
               it.label = null
               it.labelRes = textResId
               it.labelSpan = null
           }
       }
       fun setSubtitle(textSpannableString: SpannableString) = apply {
           subtitle = subtitle.also {
               it.label = null
               it.labelRes = null
               it.labelSpan = textSpannableString
           }
       }


       /**
        * Build the Toast using a container view and context
        */
       fun build(context: Context?, container: View?): ToastMessage? {

           //Finds the CoordinatorLayout hosting the toast
           val parent = container?.findCoordinatorLayout() as? ViewGroup ?: return null

           // Inflates with the coordinator's context so the content picks up its theme.
           val inflater = LayoutInflater.from(parent.context)
           // Returns null when idToLayout yields no view, so callers must handle a null toast.
           val content = R.layout.view_toast_message.idToLayout(inflater, parent, false) ?: return null

           //The callback needs the toast to report its dismissal
           val viewCallback = ContentViewCallback(position)

           //set the parent and content from the libraries element here
           val toastMessageView = ToastMessage(parent, content, viewCallback).init(this, context)

           // Must follow init(), because the callback needs the finished toast to read its id and
           // flag.
           viewCallback.setToast(toastMessageView)

           return toastMessageView
       }
   }

}
