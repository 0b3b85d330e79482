/*
 * Lists chats, one row per MessageEntity, showing its contact's name and photo, the message text
 * and the date. MessagesViewModel supplies the list through getChatsData. getChats runs in
 * onResume, so the list is current after the user comes back from a conversation. Tapping a row
 * opens the chat with that row's contact, passing the contact's id and name to navigator.
 */
package ru.brameno.chat.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import ru.brameno.chat.R
import ru.brameno.chat.domain.messages.MessageEntity
import ru.brameno.chat.presentation.viewmodel.MessagesViewModel
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseAdapter
import ru.brameno.chat.ui.core.BaseListFragment
import ru.brameno.chat.ui.core.GlideHelper
import ru.brameno.chat.ui.core.parseDate

class ChatsFragment : BaseListFragment() {

    /**
     * The adapter renders each MessageEntity as one chat row.
     */
    override val viewAdapter = ChatsAdapter()
    /**
     * Toolbar title for the chats screen.
     */
    override val titleToolbar = R.string.screen_chats

    private lateinit var messagesViewModel: MessagesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        messagesViewModel = viewModel {
            getChatsData.observe(this@ChatsFragment, Observer(::handleData))
            failureData.observe(this@ChatsFragment, Observer(::handleFailure))
            progressData.observe(this@ChatsFragment, Observer(::updateProgress))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on first creation.
        messagesViewModel.getChats()
    }

    override fun onItemClick(item: Any?, v: View) {
        (item as? MessageEntity)?.contact?.let { navigator.showChatWithContact(it.id, it.name, requireContext()) }
    }

    class ChatsAdapter : BaseAdapter<ChatsAdapter.ChatViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false))

        class ChatViewHolder(view: View) : BaseViewHolder(view) {
            override fun bind(item: Any) {
                val message = item as MessageEntity
                // If the message has no contact, the name is empty and the photo below gets a null
                // image.
                itemView.findViewById<TextView>(R.id.tvName).text = message.contact?.name
                // Type 2 marks an image message, as sent by MessagesFragment. Its message field
                // holds a server path such as "/images/…", so a fixed label replaces it here.
                itemView.findViewById<TextView>(R.id.tvMessage).text =
                    if (message.type == 2) itemView.context.getString(R.string.image_message) else message.message
                // parseDate turns the stored date into the text shown.
                itemView.findViewById<TextView>(R.id.tvDate).text = message.date.parseDate()
                GlideHelper.loadImage(itemView.context, message.contact?.image, itemView.findViewById<ImageView>(R.id.imgPhoto), R.drawable.ic_account_circle)
            }
        }
    }
}
