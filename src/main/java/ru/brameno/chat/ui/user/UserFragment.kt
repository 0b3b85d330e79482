/*
 * Read-only profile of another user, built entirely from the fragment's arguments: name, email,
 * status and photo. A button opens a chat with that user. Nothing is loaded from a view model.
 */
package ru.brameno.chat.ui.user

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.brameno.chat.R
import ru.brameno.chat.ui.App
import ru.brameno.chat.ui.core.BaseFragment
import ru.brameno.chat.ui.core.GlideHelper

class UserFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_user
    override val titleToolbar = R.string.screen_user

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the screen was started without extras.
        val args = requireArguments()
        // Defaults to an empty string, so the chat title passed on below is never null.
        val name = args.getString(UserActivity.ARG_NAME, "")
        view.findViewById<TextView>(R.id.tvName).text = name
        view.findViewById<TextView>(R.id.tvEmail).text = args.getString(UserActivity.ARG_EMAIL)
        view.findViewById<TextView>(R.id.tvStatus).apply {
            text = args.getString(UserActivity.ARG_STATUS)
            // A missing status sets null text, which the TextView shows as empty, so the row is
            // hidden.
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
        GlideHelper.loadImage(requireContext(), args.getString(UserActivity.ARG_IMAGE), view.findViewById<ImageView>(R.id.imgPhoto), R.drawable.ic_account_circle)
        view.findViewById<View>(R.id.btnSendMessage).setOnClickListener {
            // A missing id gives 0 here.
            navigator.showChatWithContact(args.getLong(UserActivity.ARG_ID), name, requireContext())
        }
    }
}
