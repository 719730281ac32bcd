/*
 * Maps an integer kind to one value built from target: invoke switches on kind, casts target to
 * the type that kind expects and passes it to a creator method. Kinds 0 and 1 resolve a
 * preferences File, and kinds 7 to 16 inflate layouts into view bindings; any other kind returns
 * target itself. Kind 0 also records the file's absolute path in a shared collection under a lock,
 * so how many times it runs for a path matters. A target of the wrong type for its kind fails with
 * ClassCastException at the cast. The binding creators throw NullPointerException through
 * missingView when a required view is absent.
 */
package app.ui.factory

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.g1_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.action.PlayerTickTask
import app.activity.ActivityHelper
import app.component.ActivityComponent
import app.holder.ComponentHolder
import app.owner.OwnerWrapper
import com.zenleno.ranat_turcs_torkia.R
import com.zenleno.ranat_turcs_torkia.databinding.FragmentAboutBinding as AboutBinding
import com.zenleno.ranat_turcs_torkia.databinding.FragmentHelpBinding as HelpBinding
import com.zenleno.ranat_turcs_torkia.databinding.PermissionDialogBinding
import com.zenleno.ranat_turcs_torkia.databinding.FragmentReleasesBinding as ReleasesBinding
import com.zenleno.ranat_turcs_torkia.databinding.RingtoneDialogBinding
import com.zenleno.ranat_turcs_torkia.databinding.RingtonesBinding
import com.zenleno.ranat_turcs_torkia.databinding.StartBinding
import com.zenleno.ranat_turcs_torkia.ui.MainVM
import com.zenleno.ranat_turcs_torkia.ui.about.AboutFragment
import com.zenleno.ranat_turcs_torkia.ui.help.HelpFragment
import com.zenleno.ranat_turcs_torkia.ui.releases.ReleasesFragment
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesFragment
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.PermissionStorageDialogFragment
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.PermissionSystemDialogFragment
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.RingtoneDialogFragment
import com.zenleno.ranat_turcs_torkia.ui.start.StartFragment
import com.zenleno.ranat_turcs_torkia.ui.start.dialog.ReviewDialogFragment
import com.zenleno.ranat_turcs_torkia.ui.start.dialog.ShareDialogFragment
import app.ui.factory.l0_2
import java.io.File

// Produces one value per kind from the target: DataStore files, navigation, helpers and view bindings.
class DelegatingFactory(val kind: Int, val target: Any) : () -> Any? {

    /**
     * Kinds 0 and 1 share resolveFile, which tells them apart by reading kind again; kinds 11, 12,
     * 15 and 16 share createDialogHelper in the same way. Any kind outside 0..16, negatives
     * included, reaches else and gets target back unchanged.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> resolveFile()
        1 -> resolveFile()
        2 -> OwnerWrapper.wrap(target as g1_2)
        3 -> {
            val controller = target as b3.u_2
            b3.g0_2(controller.a, controller.u)
        }
        4 -> createNavController(target as NavHostFragment)
        5 -> createActivityHelper(target)
        6 -> PlayerTickTask(0, target as MainVM)
        7 -> createAboutBinding(target as AboutFragment)
        8 -> createHelpBinding(target as HelpFragment)
        9 -> createReleasesBinding(target as ReleasesFragment)
        10 -> createRingtonesBinding(target as RingtonesFragment)
        11 -> createDialogHelper()
        12 -> createDialogHelper()
        13 -> createRingtoneDialogBinding(target as RingtoneDialogFragment)
        14 -> createStartBinding(target as StartFragment)
        15 -> createDialogHelper()
        16 -> createDialogHelper()
        else -> target
    }

    /**
     * For kind 1, target must be a function returning File, and the file passes only if the text
     * after its last dot is exactly preferences_pb. For example, settings.preferences_pb and
     * a.b.preferences_pb pass, while settings.pb fails the check with IllegalStateException. A
     * name with no dot also fails. Because the test is kind != 0, every kind other than 0 takes
     * this branch when resolveFile is called directly.
     */
    fun resolveFile(): File = if (kind != 0) {
        @Suppress("UNCHECKED_CAST")
        val provider = target as () -> File
        provider().also { file ->
            check(file.name.substringAfterLast('.', "")
                == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
        }
    } else {
        // Kind 0 gets the file by calling l0_2.a on target and registers its absolute path, so two
        // relative paths that point to the same place still collide.
        val file = (target as l0_2).a.invoke() as File
        val absolutePath = file.absolutePath
        // The membership check and the add run under one lock on l0_2.k, so two threads cannot
        // both find the path absent and both add it. A second kind-0 resolve of the same absolute
        // path throws IllegalStateException, and this method only ever adds paths.
        synchronized(l0_2.k) {
            val activeFiles = l0_2.j
            check(absolutePath !in activeFiles) { 
                "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)." 
            }
            activeFiles.add(absolutePath)
        }
        // The file is returned only after its path is recorded; if the check fails, it throws
        // before anything is added.
        file
    }

    private fun createNavController(fragment: NavHostFragment): Any {
        // Throws IllegalStateException before the fragment's onCreate has built its controller.
        return fragment.navController
    }

    /**
     * Casts twice: holder must be a ComponentHolder whose component is an ActivityComponent, or a
     * ClassCastException follows. The helper is built from that component's activity.
     */
    private fun createActivityHelper(holder: Any): Any =
        ActivityHelper(((holder as ComponentHolder).component as ActivityComponent).activity)

    private fun createAboutBinding(frag: AboutFragment): Any {
        // Inflates with no parent and attachToRoot false. The root is attached nowhere, and its
        // XML layout params are not applied because there is no parent to build them.
        val view = frag.layoutInflater.inflate(R.layout.fragment_about, null, false)
        // Each lookup goes through z8.g_2.k, and the elvis sends a null result to missingView.
        // Because missingView returns Nothing, every stored view is non-null. If several IDs are
        // missing, the first one in this order is the one reported.
        val contactContainer = z8.g_2.k(view, R.id.container_contact) as LinearLayout? ?: missingView(view, R.id.container_contact)
        val copyrightContainer = z8.g_2.k(view, R.id.container_copyright) as LinearLayout? ?: missingView(view, R.id.container_copyright)
        // container_development must be present or this throws, but its view is not passed to
        // AboutBinding. The same holds for container_store and container_timer below.
        z8.g_2.k(view, R.id.container_development) as LinearLayout? ?: missingView(view, R.id.container_development)
        val logoContainer = z8.g_2.k(view, R.id.container_logo) as RelativeLayout? ?: missingView(view, R.id.container_logo)
        val permissionsContainer = z8.g_2.k(view, R.id.container_permissions) as LinearLayout? ?: missingView(view, R.id.container_permissions)
        val privacyContainer = z8.g_2.k(view, R.id.container_privacy) as LinearLayout? ?: missingView(view, R.id.container_privacy)
        val servicesContainer = z8.g_2.k(view, R.id.container_services) as LinearLayout? ?: missingView(view, R.id.container_services)
        z8.g_2.k(view, R.id.container_store) as LinearLayout? ?: missingView(view, R.id.container_store)
        z8.g_2.k(view, R.id.container_timer) as LinearLayout? ?: missingView(view, R.id.container_timer)
        val contactText = z8.g_2.k(view, R.id.tv_contact) as TextView? ?: missingView(view, R.id.tv_contact)
        val copyrightText = z8.g_2.k(view, R.id.tv_copyright) as TextView? ?: missingView(view, R.id.tv_copyright)
        val permissionsText = z8.g_2.k(view, R.id.tv_permissions) as TextView? ?: missingView(view, R.id.tv_permissions)
        val privacyText = z8.g_2.k(view, R.id.tv_privacy) as TextView? ?: missingView(view, R.id.tv_privacy)
        val servicesText = z8.g_2.k(view, R.id.tv_services) as TextView? ?: missingView(view, R.id.tv_services)
        val storeText = z8.g_2.k(view, R.id.tv_store) as TextView? ?: missingView(view, R.id.tv_store)
        val timeInAppText = z8.g_2.k(view, R.id.tv_time_in_app) as TextView? ?: missingView(view, R.id.tv_time_in_app)
        val versionText = z8.g_2.k(view, R.id.tv_version) as TextView? ?: missingView(view, R.id.tv_version)
        // The root is cast after all lookups, so a missing child is reported as
        // NullPointerException before a root of another type can fail as ClassCastException.
        val root = view as NestedScrollView
        // The arguments are positional and must follow the parameter order of AboutBinding's
        // constructor.
        return AboutBinding(root, contactContainer, copyrightContainer, logoContainer, permissionsContainer,
            privacyContainer, servicesContainer, contactText, copyrightText, permissionsText, privacyText,
            servicesText, storeText, timeInAppText, versionText)
    }

    private fun createHelpBinding(frag: HelpFragment): Any {
        val view = frag.layoutInflater.inflate(R.layout.fragment_help, null, false)
        // Unlike createAboutBinding, this casts the root before any lookup, so a wrong root type
        // fails first.
        val root = view as CoordinatorLayout
        val backButton = z8.g_2.k(view, R.id.ib_back) as ImageButton? ?: missingView(view, R.id.ib_back)
        val helpText = z8.g_2.k(view, R.id.tv_help) as TextView? ?: missingView(view, R.id.tv_help)
        // tv_title only has to exist; HelpBinding receives just the root, the back button and the
        // help text.
        z8.g_2.k(view, R.id.tv_title) as TextView? ?: missingView(view, R.id.tv_title)
        return HelpBinding(root, backButton, helpText)
    }

    private fun createReleasesBinding(frag: ReleasesFragment): Any {
        val view = frag.layoutInflater.inflate(R.layout.fragment_releases, null, false)
        val root = view as CoordinatorLayout
        val backButton = z8.g_2.k(view, R.id.ib_back) as ImageButton? ?: missingView(view, R.id.ib_back)
        val releasesList = z8.g_2.k(view, R.id.rv_releases) as RecyclerView? ?: missingView(view, R.id.rv_releases)
        // tv_title is required but not stored; ReleasesBinding gets the root, the back button and
        // the list.
        z8.g_2.k(view, R.id.tv_title) as TextView? ?: missingView(view, R.id.tv_title)
        return ReleasesBinding(root, backButton, releasesList)
    }

    private fun createRingtonesBinding(frag: RingtonesFragment): Any {
        val view = frag.layoutInflater.inflate(R.layout.fragment_ringtones, null, false)
        val root = view as CoordinatorLayout
        val backButton = z8.g_2.k(view, R.id.ib_back) as ImageButton? ?: missingView(view, R.id.ib_back)
        // nsv_parent, and tv_title below, must exist but are not handed to RingtonesBinding.
        z8.g_2.k(view, R.id.nsv_parent) as NestedScrollView? ?: missingView(view, R.id.nsv_parent)
        val ringtonesList = z8.g_2.k(view, R.id.rv_ringtones) as RecyclerView? ?: missingView(view, R.id.rv_ringtones)
        z8.g_2.k(view, R.id.tv_title) as TextView? ?: missingView(view, R.id.tv_title)
        return RingtonesBinding(root, backButton, ringtonesList)
    }

    /**
     * Kinds 11, 12 and 15 pick their own fragment's inflater, and every other kind casts target to
     * ShareDialogFragment; through invoke, that is only kind 16. All four inflate through
     * PermissionDialogBinding.
     */
    fun createDialogHelper(): PermissionDialogBinding = PermissionDialogBinding.inflate(when (kind) {
        11 -> (target as PermissionStorageDialogFragment).layoutInflater
        12 -> (target as PermissionSystemDialogFragment).layoutInflater
        15 -> (target as ReviewDialogFragment).layoutInflater
        else -> (target as ShareDialogFragment).layoutInflater
    })

    private fun createRingtoneDialogBinding(frag: RingtoneDialogFragment): Any {
        val view = frag.layoutInflater.inflate(R.layout.dialog_ringtone, null, false)
        val negativeContainer = z8.g_2.k(view, R.id.container_negative) as RelativeLayout? ?: missingView(view, R.id.container_negative)
        val positiveContainer = z8.g_2.k(view, R.id.container_positive) as RelativeLayout? ?: missingView(view, R.id.container_positive)
        val alarmsButton = z8.g_2.k(view, R.id.rb_type_alarms) as RadioButton? ?: missingView(view, R.id.rb_type_alarms)
        // rb_type_calls is required but not kept; only the alarms and notifications buttons and
        // the group reach RingtoneDialogBinding.
        z8.g_2.k(view, R.id.rb_type_calls) as RadioButton? ?: missingView(view, R.id.rb_type_calls)
        val notificationsButton = z8.g_2.k(view, R.id.rb_type_notifications) as RadioButton? ?: missingView(view, R.id.rb_type_notifications)
        val typeGroup = z8.g_2.k(view, R.id.rg_change_type) as RadioGroup? ?: missingView(view, R.id.rg_change_type)
        val messageText = z8.g_2.k(view, R.id.tv_message) as TextView? ?: missingView(view, R.id.tv_message)
        val negativeText = z8.g_2.k(view, R.id.tv_negative) as TextView? ?: missingView(view, R.id.tv_negative)
        val positiveText = z8.g_2.k(view, R.id.tv_positive) as TextView? ?: missingView(view, R.id.tv_positive)
        val titleText = z8.g_2.k(view, R.id.tv_title) as TextView? ?: missingView(view, R.id.tv_title)
        val root = view as NestedScrollView
        return RingtoneDialogBinding(root, negativeContainer, positiveContainer, alarmsButton,
            notificationsButton, typeGroup, messageText, negativeText, positiveText, titleText)
    }

    private fun createStartBinding(frag: StartFragment): Any {
        // The root is cast midway, after the logo container, so a missing button or logo is
        // reported before a wrong root type is.
        val view = frag.layoutInflater.inflate(R.layout.fragment_start, null, false)
        val helpButton = z8.g_2.k(view, R.id.btn_help) as LinearLayout? ?: missingView(view, R.id.btn_help)
        val playButton = z8.g_2.k(view, R.id.btn_play) as LinearLayout? ?: missingView(view, R.id.btn_play)
        val releasesButton = z8.g_2.k(view, R.id.btn_releases) as LinearLayout? ?: missingView(view, R.id.btn_releases)
        val logoContainer = z8.g_2.k(view, R.id.container_logo) as RelativeLayout? ?: missingView(view, R.id.container_logo)
        val root = view as NestedScrollView
        val aboutButton = z8.g_2.k(view, R.id.ib_about) as ImageButton? ?: missingView(view, R.id.ib_about)
        val reviewButton = z8.g_2.k(view, R.id.ib_review) as ImageButton? ?: missingView(view, R.id.ib_review)
        val shareButton = z8.g_2.k(view, R.id.ib_share) as ImageButton? ?: missingView(view, R.id.ib_share)
        val soundEffectsButton = z8.g_2.k(view, R.id.ib_sound_effects) as ImageButton? ?: missingView(view, R.id.ib_sound_effects)
        val playText = z8.g_2.k(view, R.id.tv_play) as TextView? ?: missingView(view, R.id.tv_play)
        val versionText = z8.g_2.k(view, R.id.tv_version) as TextView? ?: missingView(view, R.id.tv_version)
        return StartBinding(root, helpButton, playButton, releasesButton, logoContainer, aboutButton,
            reviewButton, shareButton, soundEffectsButton, playText, versionText)
    }

    /**
     * Returns Nothing so it can sit on the right of ?: and end the caller's expression.
     * getResourceName turns the numeric ID into its package:type/name form for the message.
     */
    private fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
