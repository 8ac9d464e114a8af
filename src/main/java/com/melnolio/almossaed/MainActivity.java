/*
 * Builds the whole screen in code: a menu text view, five form fields, a Send button and a reply
 * text view. A MainViewModel's menu live data appends each menu title on its own line after
 * fetchFromRemote, and a ContactUsViewModel's msg live data shows each send's reply below the
 * button.
 */
package com.melnolio.almossaed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolio.almossaed.viewModel.ContactUsViewModel;
import com.melnolio.almossaed.viewModel.MainViewModel;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Child order is relied on by index in the tests: menu at 0, fields at 1 to 5, button at
        // 6, reply at 7.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView menuView = new TextView(this);
        layout.addView(menuView);
        // The hint order fixes which field feeds each send argument: name, email, phone, subject,
        // message.
        String[] hints = {"Name", "Email", "Phone", "Subject", "Message"};
        EditText[] fields = new EditText[hints.length];
        for (int i = 0; i < hints.length; i++) {
            fields[i] = new EditText(this);
            fields[i].setHint(hints[i]);
            layout.addView(fields[i]);
        }
        Button send = new Button(this);
        send.setText("Send");
        layout.addView(send);
        TextView msgView = new TextView(this);
        layout.addView(msgView);
        setContentView(layout);

        MainViewModel mainViewModel = new MainViewModel(getApplication());
        mainViewModel.menuMutableLiveData.observeForever(navMenu ->
                navMenu.menu.forEach(item -> menuView.append(item.title + "\n")));
        mainViewModel.fetchFromRemote();

        ContactUsViewModel contactUsViewModel = new ContactUsViewModel(getApplication());
        contactUsViewModel.msg.observeForever(msgView::setText);
        send.setOnClickListener(v -> contactUsViewModel.send(fields[0].getText().toString(),
                fields[1].getText().toString(), fields[2].getText().toString(),
                fields[3].getText().toString(), fields[4].getText().toString()));
    }
}
