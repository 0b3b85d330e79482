/*
 * Shows the account loaded by getAccount in an editable form and saves changes, including a new
 * photo from the gallery or camera. The account arrives through accountData into showAccount,
 * which also keeps it for saving. A picked photo comes back through onActivityResult and Navigator
 * to MediaViewModel, is shown at once and is encoded into image. Pressing edit validates the form
 * and sends a copy of the stored account with the edited fields.
 */
package ru.brameno.chat.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.andreabaccega.widget.FormEditText
import ru.brameno.chat.R
import ru.brameno.chat.domain.account.AccountEntity
import ru.brameno.chat.presentation.viewmodel.AccountViewModel
import ru.brameno.chat.presentation.viewmodel.MediaViewModel
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseFragment
import ru.brameno.chat.ui.core.GlideHelper

class AccountFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_account
    override val titleToolbar = R.string.screen_account

    private lateinit var accountViewModel: AccountViewModel
    private lateinit var mediaViewModel: MediaViewModel
    /**
     * Stays null until the first account arrives, and saving does nothing until then.
     */
    private var account: AccountEntity? = null
    // Новое фото в base64, пока не сохранено
    private var image: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        accountViewModel = viewModel {
            accountData.observe(this@AccountFragment, Observer(::showAccount))
            // After a save the pending photo is dropped, so a later save keeps the image of the
            // account just shown instead of sending the same photo again.
            editAccountData.observe(this@AccountFragment, Observer {
                image = null
                showAccount(it)
                showMessage(getString(R.string.account_saved))
            })
            failureData.observe(this@AccountFragment, Observer(::handleFailure))
            progressData.observe(this@AccountFragment, Observer(::updateProgress))
        }
        mediaViewModel = viewModel {
            cameraFileCreatedData.observe(this@AccountFragment, Observer { navigator.showCamera(this@AccountFragment, it) })
            // The picked bitmap is shown straight away, before saving. It is also handed on for
            // encoding, and the encoded string arrives through imageBitmapEncodedData.
            pickedImageData.observe(this@AccountFragment, Observer {
                view?.findViewById<ImageView>(R.id.imgPhoto)?.setImageBitmap(it)
                encodeImageBitmap(it)
            })
            imageBitmapEncodedData.observe(this@AccountFragment, Observer { image = it })
            failureData.observe(this@AccountFragment, Observer(::handleFailure))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnGallery).setOnClickListener { navigator.showPickFromGallery(this) }
        view.findViewById<View>(R.id.btnCamera).setOnClickListener { mediaViewModel.createCameraFile() }
        view.findViewById<View>(R.id.btnEdit).setOnClickListener { saveAccount(view) }
        // Loading starts only once the views exist, so showAccount can fill them.
        accountViewModel.getAccount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        navigator.onImageResult(requestCode, resultCode, data, mediaViewModel)
    }

    private fun showAccount(entity: AccountEntity) {
        // The entity is stored before the view check, so the latest account is kept even when
        // there is no view to show it.
        account = entity
        val view = view ?: return
        view.findViewById<EditText>(R.id.etEmail).setText(entity.email)
        view.findViewById<EditText>(R.id.etName).setText(entity.name)
        view.findViewById<EditText>(R.id.etStatus).setText(entity.status)
        // The password box is always emptied, so a save with it untouched sends an empty password.
        view.findViewById<EditText>(R.id.etPassword).setText("")
        GlideHelper.loadImage(requireContext(), entity.image, view.findViewById<ImageView>(R.id.imgPhoto), R.drawable.ic_account_circle)
    }

    // Пустой пароль - оставить прежний
    private fun saveAccount(view: View) {
        val current = account ?: return
        val etEmail = view.findViewById<FormEditText>(R.id.etEmail)
        val etName = view.findViewById<FormEditText>(R.id.etName)
        // map runs testValidity on both fields before all checks the results, so both fields are
        // tested rather than stopping at the first failure.
        val valid = listOf(etEmail, etName).map { it.testValidity() }.all { it }
        if (!valid) return
        hideSoftKeyboard()
        // With no new photo, image is null and the copy keeps current.image. After a pick, image
        // holds the encoded text and replaces it.
        accountViewModel.editAccount(current.copy(
            email = etEmail.text.toString(),
            name = etName.text.toString(),
            status = view.findViewById<EditText>(R.id.etStatus).text.toString(),
            password = view.findViewById<EditText>(R.id.etPassword).text.toString(),
            image = image ?: current.image
        ))
    }
}
