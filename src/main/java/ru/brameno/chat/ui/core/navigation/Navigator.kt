/*
 * Starts the app's screens and the gallery and camera pickers, choosing the first screen by login
 * state. Picker launches go through PermissionManager, so they happen only after the permission is
 * granted. Their results return to the calling fragment, which passes them to onImageResult for
 * MediaViewModel to load.
 */
package ru.brameno.chat.ui.core.navigation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Singleton
import ru.brameno.chat.domain.friends.FriendEntity
import ru.brameno.chat.presentation.Authenticator
import ru.brameno.chat.presentation.viewmodel.MediaViewModel
import ru.brameno.chat.ui.account.AccountActivity
import ru.brameno.chat.ui.core.PermissionManager
import ru.brameno.chat.ui.home.HomeActivity
import ru.brameno.chat.ui.home.MessagesActivity
import ru.brameno.chat.ui.login.LoginActivity
import ru.brameno.chat.ui.register.RegisterActivity
import ru.brameno.chat.ui.user.UserActivity

@Singleton
class Navigator @Inject constructor(
    private val authenticator: Authenticator,
    private val permissionManager: PermissionManager
) {

    companion object {
        const val REQUEST_CODE_GALLERY = 20
        const val REQUEST_CODE_CAMERA = 21
    }

    // Вошедший пользователь - на главный экран, иначе - на вход
    fun showMain(activity: Activity) {
        // The choice waits for the authenticator's answer, and the calling activity finishes only
        // after the next screen has been started.
        authenticator.userLoggedIn {
            if (it) showHome(activity) else showLogin(activity)
            activity.finish()
        }
    }

    fun showLogin(context: Context) = context.startActivity(newTask(Intent(context, LoginActivity::class.java)))

    fun showHome(context: Context) = context.startActivity(newTask(Intent(context, HomeActivity::class.java)))

    /**
     * Sign-up and account open on top of the current screen, so back returns to it.
     */
    fun showSignUp(context: Context) = context.startActivity(Intent(context, RegisterActivity::class.java))

    fun showAccount(context: Context) = context.startActivity(Intent(context, AccountActivity::class.java))

    /**
     * Copies the friend's id, name, email, status and image into extras under UserActivity's keys.
     */
    fun showUser(context: Context, friend: FriendEntity) =
        context.startActivity(Intent(context, UserActivity::class.java)
            .putExtra(UserActivity.ARG_ID, friend.id)
            .putExtra(UserActivity.ARG_NAME, friend.name)
            .putExtra(UserActivity.ARG_EMAIL, friend.email)
            .putExtra(UserActivity.ARG_STATUS, friend.status)
            .putExtra(UserActivity.ARG_IMAGE, friend.image))

    fun showChatWithContact(contactId: Long, contactName: String, context: Context) =
        context.startActivity(Intent(context, MessagesActivity::class.java)
            .putExtra(MessagesActivity.ARG_CONTACT_ID, contactId)
            .putExtra(MessagesActivity.ARG_CONTACT_NAME, contactName))

    fun showPickFromGallery(fragment: Fragment) {
        permissionManager.checkPermissions(fragment.requireActivity(), PermissionManager.REQUEST_STORAGE_PERMISSION,
            Manifest.permission.READ_EXTERNAL_STORAGE) {
            // The result arrives in the fragment's onActivityResult under REQUEST_CODE_GALLERY.
            fragment.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_GALLERY)
        }
    }

    fun showCamera(fragment: Fragment, uri: Uri) {
        permissionManager.checkPermissions(fragment.requireActivity(), PermissionManager.REQUEST_CAMERA_PERMISSION,
            Manifest.permission.CAMERA) {
            // EXTRA_OUTPUT makes the camera app write the full photo to uri, and the write grant
            // lets it do so.
            fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CODE_CAMERA)
        }
    }

    // Ответ галереи или камеры: снимок камеры лежит в файле, созданном для неё
    fun onImageResult(requestCode: Int, resultCode: Int, data: Intent?, media: MediaViewModel) {
        // A cancelled or failed pick, such as backing out of the camera, does nothing.
        if (resultCode != Activity.RESULT_OK) return
        // Any other request code matches no branch and is ignored.
        when (requestCode) {
            // data?.data is null when no intent came back, and that null is passed on to
            // getPickedImage as it is.
            REQUEST_CODE_GALLERY -> media.getPickedImage(data?.data)
            REQUEST_CODE_CAMERA -> media.getPickedImage(media.cameraFileCreatedData.value)
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every activity of the task before starting the target, so
     * back from login or home leaves the app instead of returning to an earlier screen.
     */
    private fun newTask(intent: Intent) = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
