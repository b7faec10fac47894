package com.galvoto.global.extensions

import android.app.job.JobScheduler
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.galvoto.global.R
import com.google.android.material.badge.BadgeDrawable
import kotlin.math.ceil

/**
 * Retorna a authority do provider do app, no formato `<packageName>.provider`
 */
fun Context.getAuthority(): String = applicationContext.packageName + ".provider"

/**
 * verifica se um app está instalado ou não, caso tenha procura pelo nome do pacote
 * @param packageName Package name do app desejado
 * @return `true` se o intent foi encontrado indicando que o app está instalado, `false` caso não tenha encontrado indicando que não está instalado
 */
fun Context.isAppInstalled(packageName: String): Boolean {
    // getLaunchIntentForPackage returns null both when the package is absent and when it has no
    // launcher activity, so such an app reports false here.
    return packageManager?.getLaunchIntentForPackage(packageName) != null
}

/**
 * inicia um app por nome de pacote (<i>package</i>) aplicando uma action caso tenha sido fornecida
 * @param packageName Package name do app desejado
 * @param action Action do Intent do app, pode ser nulo
 * @param extras Extras que serão passados para o app, podem ser nulos
 */
fun Context.startAppWithActionAndExtras(
    packageName: String,
    action: String? = null,
    extras: Bundle? = null
) {
    // Does nothing when the package has no launch intent.
    val intent = packageManager?.getLaunchIntentForPackage(packageName) ?: return
    // Assigned even when null, so a null argument leaves the launch intent with no action.
    intent.action = action
    if (extras != null) {
        intent.putExtras(extras)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // A missing activity is only logged, and the caller gets no signal.
        logD("ContextExtensions::startAppWithActionAndExtras", e.localizedMessage ?: "")
    }
}

/**
 * abre o link de um app em uma Store; se não houver quem abra o link, abre a página do app no Google Play
 * @param urlStore formato da URL da Store, com `%s` no lugar do package name
 * @param packageName Package name do app desejado
 */
fun Context.openAppOnStore(urlStore: String, packageName: String) {
    var appSchemeManifestUri = String.format(urlStore, packageName)

    try {
        val intent = Intent(Intent.ACTION_VIEW)
        // Required because the receiver may be a non-Activity context, such as the application
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(appSchemeManifestUri)
        startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        // Fallback for when nothing handles the store URI. If nothing handles the web URL either,
        // the second startActivity throws out of this function.
        appSchemeManifestUri = String.format(
            "https://play.google.com/store/apps/details?id=%s",
            packageName
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(appSchemeManifestUri)
        startActivity(intent)
    }
}

/**
 * Retornanar String com versão do app
 * @return String com o valor cadastrado em `versionName`
 */
fun Context.getBuildName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

/**
 * Retorna o long com a versão do app
 * @return Long com o valor cadastrado em `versionCode`
 */
fun Context.getBuildNumber(): Long =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

/**
 * Obtém o Looper da Main Thread
 * @return o Looper principal deste Context ou, se o Context for nulo, o retornado por [Looper.getMainLooper]
 * @see [Looper.getMainLooper]
 */
fun Context?.getMainLooperOrDefault(): Looper {
    // Accepts a null receiver, so callers without a Context still get the process main looper.
    return if (this == null) Looper.getMainLooper() else mainLooper
}

/**
 * Obtém a altura padrão para uma status bar
 * @return altura universal para status bar do Android
 */
@Deprecated("Use new way with ViewCompat.setOnApplyWindowInsetsListener")
fun Context.getStatusBarHeight(): Int {
    val resources: Resources = resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

    // getIdentifier returns 0 when the system dimen is not found.
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        // Falls back to 24dp rounded up: density 2.75 gives ceil(66.0) = 66 px, and missing
        // display metrics give 0.
        val density = (resources.displayMetrics?.density ?: 0f).toDouble()
        ceil(24 * density).toInt()
    }
}

/**
 * Obtém a altura padrão para uma bottom bar
 * @return altura universal para bottom bar do Android, ou 0 se o recurso não existir
 */
@Deprecated("Use new way with ViewCompat.setOnApplyWindowInsetsListener")
fun Context.getBottomBarHeight(): Int {
    val resources: Resources = resources
    var result = 0
    val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) result = resources.getDimensionPixelSize(resourceId)
    return result
}

/**
 * Nome: getWindow
 * Descrição: Obtém a largura e altura da tela
 * @see Point
 * @return se retornar `null` não conseguiu resgatar o WindowManager ou o Display default, caso contrário Point com x e y
 */
fun Context.getWindow(): Point? {
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager?
    val display = wm?.defaultDisplay ?: return null
    val point = Point()
    // getSize reports the app's usable area, which can be smaller than the physical display
    // because of system bars.
    display.getSize(point)
    return point
}

/**
 * Obtém a largura da tela
 * @see [getWindow]
 * @return 0 se não conseguiu obter [Point], caso contrário Int com [Point.x]
 */
fun Context.getScreenWidth(): Int {
    return getWindow()?.x ?: 0
}

/**
 * Obtém a altura da tela
 * @see [getWindow]
 * @return 0 se não conseguiu obter [Point], caso contrário int com [Point.y]
 */
fun Context.getScreenHeight(): Int {
    return getWindow()?.y ?: 0
}

/**
 * Inicia a vibração do celular
 * @param intensity long com valor em milisegundos, quanto maior o valor, maior a duração
 */
fun Context.vibrate(intensity: Long) {
    val v = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    // VibrationEffect exists only from API 26.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // intensity is a duration in ms and the amplitude stays at the default. createOneShot
        // rejects 0 or less with IllegalArgumentException.
        v?.vibrate(VibrationEffect.createOneShot(intensity, VibrationEffect.DEFAULT_AMPLITUDE))
    } else { //deprecated in API 26
        v?.vibrate(intensity)
    }
}

/**
 * Resgata o primeiro texto no ClipBoard
 * @return o texto do primeiro item presente no ClipBoard ou se return "", se não houver algum texto retorna também ""
 */
fun Context.getFirstTextAtClipboard(): String = ContextCompat.getSystemService(
    this,
    ClipboardManager::class.java
)!!.let {
    // Only the first clip item is read, and non-text items such as URIs give null text and so "".
    // The !! throws if the service is unavailable.
    it.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
}

/**
 * Copia um texto para o Clipboard
 * @param text Texto da cópia
 */
fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = ContextCompat.getSystemService(
        this,
        ClipboardManager::class.java
    )!!
    val clip = ClipData.newPlainText("Label for Clipboard", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Checa se uma JobService está agendada no JobScheduler
 * @param jobId ID do Job Service
 * @return `true` se houver um job pendente com esse ID, `false` caso contrário
 */
fun Context.isJobServiceOn(jobId: Int): Boolean {

    val scheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler?
        ?: return false
    var hasBeenScheduled = false
    // allPendingJobs lists only this app's jobs, so other apps' IDs never match.
    for (jobInfo in scheduler.allPendingJobs) {
        if (jobInfo.id == jobId) {
            hasBeenScheduled = true
            break
        }
    }
    return hasBeenScheduled
}

/**
 * Obtém o [LayoutInflater] a partir deste Context
 */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Retorna um Contador Visual de mensagens ou eventos (com valor numérico) para elementos de layout, como botões da Toolbar ou Bottom Navigation Bar
 * @see BadgeDrawable
 */
fun Context.getNewBadgeDrawable(): BadgeDrawable {
    val badge = BadgeDrawable.create(this)

    val verticalOffset = resources.getDimensionPixelSize(R.dimen.badgeDrawableVerticalPadding)
    val horizontalOffset = resources.getDimensionPixelSize(R.dimen.badgeDrawableHorizontalPadding)

    // A limit of 3 characters shows counts above 99 as "99+".
    badge.maxCharacterCount = 3
    badge.badgeGravity = BadgeDrawable.TOP_END
    badge.badgeTextColor = R.color.appInvertedInteractiveColor.idToColor(this)
    badge.backgroundColor = R.color.appNegativeLoudBackgroundColor.idToColor(this)

    badge.verticalOffset = verticalOffset
    badge.horizontalOffset = horizontalOffset
    return badge
}

/**
 * Same styling as getNewBadgeDrawable but without the dimen offsets, so keep the colors and the
 * limit in sync.
 */
fun Context.getNewBadgeDrawableWithOutOffset(): BadgeDrawable {
    val badge = BadgeDrawable.create(this)
    badge.maxCharacterCount = 3
    badge.badgeGravity = BadgeDrawable.TOP_END
    badge.badgeTextColor = R.color.appInvertedInteractiveColor.idToColor(this)
    badge.backgroundColor = R.color.appNegativeLoudBackgroundColor.idToColor(this)

    return badge
}
