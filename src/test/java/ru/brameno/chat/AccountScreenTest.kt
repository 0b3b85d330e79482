/*
 * Robolectric tests for editing the account and for sending pictures. They drive real activities
 * and check results both on screen and by querying the server with post. Each test registers users
 * and logs in through the UI before starting the screen under test. Pictures are a small red PNG
 * written to the cache dir and handed in through onActivityResult as if the gallery or camera had
 * answered. waitUntil polls each condition, because the view models deliver results later.
 */
package ru.brameno.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.brameno.chat.databinding.ItemMessageMeBinding
import ru.brameno.chat.presentation.viewmodel.MediaViewModel
import ru.brameno.chat.ui.account.AccountActivity
import ru.brameno.chat.ui.core.navigation.Navigator
import ru.brameno.chat.ui.home.MessagesActivity
import ru.brameno.chat.ui.home.MessagesFragment

class AccountScreenTest : AppTest() {

    /**
     * setup() takes the activity through create, start and resume, so its onResume loading runs.
     */
    private fun account(): AccountActivity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

    private fun AccountActivity.field(id: Int) = findViewById<EditText>(id)

    /**
     * Logs in again as the stored user to read the account as the server now holds it.
     */
    private fun serverAccount() = post("login", "email" to "ann@example.com", "password" to "secret", "token" to "").getAsJsonObject("user")

    private fun imageFile(activity: Activity) = File(activity.cacheDir, "picked.png").apply {
        // A 4x4 bitmap filled with red and written as PNG; PNG ignores the quality value.
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // Галерея: разрешение уже дано, выбор возвращает файл
    private fun pickFromGallery(activity: Activity, fragment: Fragment) {
        // Granting first lets the gallery button go straight to the picker. Only the picker
        // intent's action is checked; the picked file is delivered by hand as a file URI.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.click(R.id.btnGallery)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        fragment.onActivityResult(Navigator.REQUEST_CODE_GALLERY, Activity.RESULT_OK, Intent().setData(Uri.fromFile(imageFile(activity))))
    }

    /**
     * ViewModelProviders.of(fragment) returns the instance the fragment already holds. A non-null
     * encoded value means the picture is ready to send.
     */
    private fun waitForEncoded(fragment: Fragment) =
        waitUntil { ViewModelProviders.of(fragment)[MediaViewModel::class.java].imageBitmapEncodedData.value != null }

    @Test
    fun editedAccountIsSavedOnServerAndInCacheAndDrawerShowsIt() {
        register("ann@example.com", "Ann")
        loginThroughUi("ann@example.com")
        val activity = account()
        // Waits until the loaded account fills the fields, so that load cannot overwrite the edits
        // made below.
        waitUntil { activity.field(R.id.etEmail).text.toString() == "ann@example.com" }
        assertEquals("Ann", activity.field(R.id.etName).text.toString())

        activity.field(R.id.etName).setText("Anna")
        activity.field(R.id.etStatus).setText("На связи")
        activity.click(R.id.btnEdit)
        assertEquals("Аккаунт сохранён", waitForToast())
        // Checks that the edit reached the server, not only the screen.
        assertEquals("Anna", serverAccount()["name"].asString)
        assertEquals("На связи", serverAccount()["status"].asString)

        // Opening home runs its onResume, which fetches the account the drawer header shows.
        val nav = home().navigation
        waitUntil { nav.tvUserName.text.toString() == "Anna" }
        assertEquals("На связи", nav.tvUserStatus.text.toString())
        assertEquals(View.VISIBLE, nav.tvUserStatus.visibility)
        // Строки шапки идут одна под другой, какой бы высоты ни был шрифт
        waitUntil { nav.tvUserStatus.height > 0 }
        assertTrue(nav.tvUserName.bottom <= nav.tvUserEmail.top && nav.tvUserEmail.bottom <= nav.tvUserStatus.top)
    }

    @Test
    fun emptyRequiredFieldIsRefusedAndNothingSent() {
        register("ann@example.com", "Ann")
        loginThroughUi("ann@example.com")
        val activity = account()
        waitUntil { activity.field(R.id.etName).text.toString() == "Ann" }
        activity.field(R.id.etName).setText("")
        activity.click(R.id.btnEdit)
        // Validation puts an error on the empty field, and the server still holds the old name.
        assertNotNull(activity.field(R.id.etName).error)
        assertEquals("Ann", serverAccount()["name"].asString)
    }

    @Test
    fun photoFromGalleryIsSentAndAccountGetsServerPath() {
        register("ann@example.com")
        loginThroughUi("ann@example.com")
        val activity = account()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        waitUntil { activity.field(R.id.etEmail).text.isNotEmpty() }
        pickFromGallery(activity, fragment)
        waitForEncoded(fragment)
        activity.click(R.id.btnEdit)
        assertEquals("Аккаунт сохранён", waitForToast())
        val image = serverAccount()["image"].asString
        // The server stores uploaded account pictures under "/images/user_". The same path must
        // also be cached in preferences under account_image.
        assertTrue(image.startsWith("/images/user_"))
        assertEquals(image, activity.getSharedPreferences(activity.packageName, 0).getString("account_image", ""))
    }

    @Test
    fun cameraAsksPermissionFirstThenPhotoIsSent() {
        register("ann@example.com")
        loginThroughUi("ann@example.com")
        val activity = account()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        activity.click(R.id.btnCamera)
        // Camera permission is not granted yet, so the button must first request it.
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // Robolectric records the permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivityForResult.intent.action)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val request = shadowOf(activity).lastRequestedPermission
        // Grants the permission, then delivers the result by hand, after which the camera intent
        // is started.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val uri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes the PNG into the URI the camera was told to fill. The result carries no data, as
        // with a real camera given EXTRA_OUTPUT.
        activity.contentResolver.openOutputStream(uri)!!.use { it.write(imageFile(activity).readBytes()) }
        fragment.onActivityResult(Navigator.REQUEST_CODE_CAMERA, Activity.RESULT_OK, null)
        waitForEncoded(fragment)
        activity.click(R.id.btnEdit)
        assertEquals("Аккаунт сохранён", waitForToast())
        assertTrue(serverAccount()["image"].asString.startsWith("/images/user_"))
    }

    @Test
    fun pickedImageIsSentAsImageMessage() {
        val ann = register("ann@example.com")
        val bob = register("bob@example.com")
        // The two users are made friends so that ann can message bob.
        makeFriends(ann, bob, "bob@example.com")
        loginThroughUi("ann@example.com")
        val intent = Intent().putExtra(MessagesActivity.ARG_CONTACT_ID, bob).putExtra(MessagesActivity.ARG_CONTACT_NAME, "bob")
        val controller = Robolectric.buildActivity(MessagesActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MessagesFragment
        pickFromGallery(activity, fragment)
        // One row means the send and the reload after it have both finished.
        waitUntil { fragment.viewAdapter.itemCount == 1 }
        fun conversation() = post("getMessagesWithContact", "userId" to ann, "contactId" to bob, "token" to "").getAsJsonArray("messages")
        val sent = conversation()[0].asJsonObject
        // The image went out as type 2, and the server replaced the encoded picture with a stored
        // path.
        assertEquals(2, sent["type"].asInt)
        assertTrue(sent["message"].asString.startsWith("/images/"))
        // ann's own message uses the "me" layout, which shows the picture and hides the text for
        // an image message.
        val row = DataBindingUtil.getBinding<ItemMessageMeBinding>(fragment.recyclerView.row(0))!!
        assertEquals(View.VISIBLE, row.imgPhoto.visibility)
        assertEquals(View.GONE, row.tvMessage.visibility)

        // Экран пересоздан (поворот): уже отправленная картинка не уходит снова
        controller.recreate()
        settle()
        assertEquals(1, conversation().size())
    }
}
