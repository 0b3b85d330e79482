/*
 * Shows one conversation and sends text and picture messages to the contact whose id arrives in
 * the arguments. MessagesViewModel loads, sends and deletes messages. After each send or delete it
 * reloads the whole conversation, and each load scrolls to the newest message. MediaViewModel
 * handles pictures: a gallery or camera result goes through navigator.onImageResult into the view
 * model, the picked bitmap is encoded, and the encoded string is sent as a type 2 message with
 * empty text. Text messages are type 1 with an empty image.
 */
package ru.brameno.chat.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import ru.brameno.chat.BR
import ru.brameno.chat.R
import ru.brameno.chat.databinding.ItemMessageMeBinding
import ru.brameno.chat.databinding.ItemMessageOtherBinding
import ru.brameno.chat.domain.messages.MessageEntity
import ru.brameno.chat.presentation.viewmodel.MediaViewModel
import ru.brameno.chat.presentation.viewmodel.MessagesViewModel
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseAdapter
import ru.brameno.chat.ui.core.BaseListFragment

class MessagesFragment : BaseListFragment() {

    override val viewAdapter = MessagesAdapter()
    override val layoutId = R.layout.fragment_messages

    private lateinit var messagesViewModel: MessagesViewModel
    private lateinit var mediaViewModel: MediaViewModel
    /**
     * Stays 0 when the arguments carry no contact id.
     */
    private var contactId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // getLong gives 0 for a missing key, and the elvis covers missing arguments.
        contactId = arguments?.getLong(MessagesActivity.ARG_CONTACT_ID) ?: 0L

        messagesViewModel = viewModel {
            getMessagesData.observe(this@MessagesFragment, Observer {
                handleData(it)
                // Runs after handleData has filled the adapter, so itemCount - 1 is the newest
                // message.
                recyclerView.scrollToPosition(viewAdapter.itemCount - 1)
            })
            // A sent message is shown only once the reloaded conversation arrives.
            sendMessageData.observe(this@MessagesFragment, Observer { getMessages(contactId) })
            deleteMessageData.observe(this@MessagesFragment, Observer { getMessages(contactId) })
            failureData.observe(this@MessagesFragment, Observer(::handleFailure))
            progressData.observe(this@MessagesFragment, Observer(::updateProgress))
        }
        // Картинка: выбрана или снята -> Bitmap -> base64 -> сообщение типа 2
        mediaViewModel = viewModel {
            // Картинка, что уже ушла до пересоздания экрана, не отправляется снова
            val (sentBitmap, sentImage) = pickedImageData.value to imageBitmapEncodedData.value
            // Once the view model has created a file for the photo, the camera is launched to
            // write into it.
            cameraFileCreatedData.observe(this@MessagesFragment, Observer { navigator.showCamera(this@MessagesFragment, it) })
            // A new observer receives LiveData's last value. After recreation that is the bitmap
            // already handled, and the identity check skips exactly that object. On a fresh screen
            // sentBitmap is null, so any picked bitmap gets encoded.
            pickedImageData.observe(this@MessagesFragment, Observer { if (it !== sentBitmap) encodeImageBitmap(it) })
            imageBitmapEncodedData.observe(this@MessagesFragment, Observer {
                // Empty text, the encoded picture as the image argument, type 2. The test reads
                // the stored message back as an "/images/" path.
                if (it !== sentImage) messagesViewModel.sendMessage(contactId, "", it, 2)
            })
            failureData.observe(this@MessagesFragment, Observer(::handleFailure))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etText = view.findViewById<EditText>(R.id.etText)
        view.findViewById<View>(R.id.btnSend).setOnClickListener {
            val text = etText.text.toString()
            // Blank input is not sent and the field is kept as it is.
            if (text.isNotBlank()) {
                messagesViewModel.sendMessage(contactId, text, "", 1)
                // Cleared as soon as the send is requested, before the server answers.
                etText.text.clear()
            }
        }
        view.findViewById<View>(R.id.btnGallery).setOnClickListener { navigator.showPickFromGallery(this) }
        view.findViewById<View>(R.id.btnCamera).setOnClickListener { mediaViewModel.createCameraFile() }
    }

    override fun onResume() {
        super.onResume()
        // The title comes from the contact name in the arguments and is set again on each resume.
        base { it.supportActionBar?.title = arguments?.getString(MessagesActivity.ARG_CONTACT_NAME) }
        messagesViewModel.getMessages(contactId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on; navigator decides by requestCode whether it is a gallery or
        // camera picture.
        navigator.onImageResult(requestCode, resultCode, data, mediaViewModel)
    }

    // Нажатие на своё сообщение удаляет его
    override fun onItemClick(item: Any?, v: View) {
        (item as? MessageEntity)?.takeIf { it.fromMe }?.let { messagesViewModel.deleteMessage(it.id) }
    }

    class MessagesAdapter : BaseAdapter<MessagesAdapter.MessageViewHolder>() {

        /**
         * Own messages use view type 0 and others use 1. onCreateViewHolder picks the layout by
         * this value.
         */
        override fun getItemViewType(position: Int) = if ((items[position] as MessageEntity).fromMe) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflating through the generated bindings attaches each binding to its root, which is
            // what lets DataBindingUtil.getBinding find it in bind.
            return if (viewType == 0) MessageViewHolder(ItemMessageMeBinding.inflate(inflater, parent, false).root)
            else MessageViewHolder(ItemMessageOtherBinding.inflate(inflater, parent, false).root)
        }

        class MessageViewHolder(view: View) : BaseViewHolder(view) {
            override fun bind(item: Any) {
                // Both layouts declare a message variable, so one holder class binds either layout
                // through BR.message. If the view has no binding, nothing is bound.
                DataBindingUtil.getBinding<ViewDataBinding>(itemView)?.run {
                    setVariable(BR.message, item)
                    executePendingBindings()
                }
            }
        }
    }
}
