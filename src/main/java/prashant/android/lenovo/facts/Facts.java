/*
 * Shows a built-in array of text entries as a vertical scrolling list, each row with copy and
 * share buttons, above a banner ad. onCreateView inflates the layout, wires a RecyclerView to the
 * inner adapter and copies the array into factList. It then starts the ad load. The adapter reads
 * that shared list for its row count and row text, and ViewHolder caches each row's views. The
 * list must be filled before the RecyclerView lays out, since nothing notifies the adapter of
 * later additions.
 */
package prashant.android.lenovo.facts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Facts extends Fragment {
    /**
     * Every row comes from here, copied in order, so array index equals list position. Repeated
     * entries are not merged and each becomes its own row. A trailing "\n" stays in the text, so
     * it is shown in the row and included in copied or shared text.
     */
    String[] factArray = new String[]{"being alone Helps you see the loneliness of others.\n", "People who lose their virginity late (older than 19) have " +
            "a higher income, higher education and a more healthy relationship later in life than those who lost their virginity earlier", "Scientists say the brain purposely forgets " +
            "certain memories in order to avoid information overload, and emotional hangovers.\n", "The brain naturally craves four things: food, sex, water and sleep", "Happiness causes incrased helping behavior.\n", "The main reason why stereotypes and " +
            "prejudice exists is because we tend to exaggerate the diffeerences between groups and minimze the difference within groups.\n", "Activities like card games, crossword puzzles, " +
            "working on the computer, doing volunteer work and reading can maintain cognitive function in the elderly.\n", "Procrastinators actively look for distractions, particularly ones that don't take a lot of " +
            "commitment on their part.\n", "When on a date, the best way to judge a person's character is to see how they treat the waiters and waitresses.\n",
            "The more loyal you are, the more disappointment you encounter and experience.\n", "Holding in the tears and pretending to be okay puts a lot of stress on your mind as yous " +
            "heart. carying keeps you healthy.\n", "Sleep makes you more creative and makes your memories stronger\n", "Sleep makes you more creative and makes your memories stronger.\n", "Sometimes silence is the most powerful scream" +
            " and indication of something being terribly wrong\n", "Beer gives you a healthy daily level of silicon which helps in strengthening the bones and teeth.\n", "Never give up on something you really want. it's difficult to wait, but more difficult" +
            " to regret.\n", "Misomaniac is Someone who hates everything.\n", "Psychology says, no matter how angry you get, you always end up forgiving the people you love.\n", "If you want to change something about yourself, repeat your intentions over" +
            " and over. Eventually your brain wil get into a new pattern.\n", "Psychologists say that when meeting somene for the first time, you only have about 7 seconds to make a powerful first impression.\n", "When someone appears in your dreams," +
            " it's because that person misses you.\n", "Apsychological study found that people who are generally 'too nice' are also the ones to get hurt the most.\n", "The human mind can only maintain complete trust once for each person. Once broken, it's never the same.\n",
            "Mentally talking to yourself during tasks is actually a good way to keep yourself focused.\n", "Negative reinforcement works better than punishment as a discipinary measure.\n", "The hormone estrogen, which is found in both men and women, but in more abundance in women, causes an improvement in your" +
            " memory function.\n", "Twenty years from now, you will be more disappointed by the things you didn't do than by the things you did do.\n", "Men change their minds up to 3 times as often as women do. also, men are more likely to make impulsive decisions than women are.\n", "Hugs relieve emotional stress.\n",
            "A smal amount of stress helps you to remember things better but a large amount hinders your memory\n", "A small amount of stress helps you to remember things better but a large amount hinders your memory.\n", "Inhale through your mouth, swallow saliva twice and slowly exhale" +
            " through your nose for a 100% effective hiccup cure.\n", "Takes 2 to 4 years to completely get to know someone.those waiting this long to marry have less chance of divorce!\n", "People who laugh more are better to tolerate pain both physical and emotional pain.\n", "If you" +
            " want to increase your chances of making a good impression in a meeting sit toward the sit toward the middle of the table.\n", "Psychological characteristics and behavioral differences that emerge through infancy and childhood are the result of learning.\n", "Your brain is programmed to" +
            " make 3 things impossible to ignore: food, sex and danger.\n", "Listen carefully to how a person speaks about other people to you. this is exactly how they will speak about you to other people.\n", "The maximum number of close relationships or friendships you can maintain is between" +
            " 50 and 150.\n", "The desire to sleep a lot may reveal feelings of loneliness, anxiousness or depression.\n", "you don't really need someone to complete you. you only need someone to accept you completely.\n", "The brain naturally craves four things: food, sex, water and sleep\n", "People" +
            " think that to be strong is to never feel pain. but in reality, the strongest people are the ones who feel it but get through it!\n", "Dancing, singing and masturbating are al proven ways to fight depression.\n", "The person on your mind while you're unable to sleep is usualy responsible for" +
            " you happiness, pain or both.\n", "When people learn about the bystander effect, they become more likely to intervene in emergencies.\n", "Studies show that people who sleep with multiple piows are often lonely and depressed\n", "Blankets or teddy berars serve as comfort objects for children in place" +
            " of the caregiver.\n", "It tends to rain the hardest on the people who deserve the sun.\n", "People are more likely to over think and overanalyze things when they're just about to fall asleep due to the decreased distractions.\n", "The happier you are, the less sleep you require to function in" +
            " everyday life. sadness increases the urge to sleep more.\n", "A true friend who understands your troubles is far more valuable than a hundred friends who only show up for your smiles\n", "I choose a lazy person to do a hard job becaus a lazy person will find an easy way to do it. bill gates\n"};

    /**
     * Selects the source array in fillArrayintoArrayList. The shown code assigns it only here, so
     * factArray is always the source.
     */
    int arrayNumber = 1;
    Myadapter adapter;
    /**
     * Shared with the inner adapter, which overwrites it on every bind. Nothing else in the
     * fragment reads it.
     */
    String fact;
    RecyclerView recyclerView;
    /**
     * Backing list for the adapter. Position i in the list is row i on screen.
     */
    ArrayList<String> factList;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_facts, container, false);
        // Initializes the Mobile Ads SDK before the banner request is sent by loadAd further down.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000/0000000000");
        adView = view.findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        recyclerView = view.findViewById(R.id.rc);
        // A new empty list on each onCreateView. Because filling appends, reusing an old list when
        // the view is recreated would show every entry twice.
        factList = new ArrayList<>();
        adapter = new Myadapter();
        // Vertical and not reversed, so position 0, the first array entry, is at the top.
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
        // The list is filled before the view is returned and laid out, so the adapter sees every
        // entry without a change notification. Adding items after layout would need notifying
        // adapter.
        fillArrayintoArrayList();
        // The request is built earlier but sent only after the list is set up. The ad loads
        // asynchronously, so the view is returned without waiting for it.
        adView.loadAd(adRequest);
        return view;
    }

    /**
     * Appends the chosen array to factList rather than replacing its contents. Calling it twice on
     * the same list would double every row.
     */
    private void fillArrayintoArrayList() {
        String[] temp = null;
        // Only arrayNumber == 1 assigns temp. Any other value leaves temp null, and temp.length
        // below then throws a NullPointerException.
        switch (arrayNumber) {
            case 1:
                temp = factArray;
                break;
        }
        // With factArray as the source, i runs from 0 to factArray.length - 1, so factList.get(i)
        // equals factArray[i] for each i.
        for (int i = 0; i < temp.length; i++) {
            factList.add(temp[i]);
        }
    }


    /**
     * This is a non-static inner class because it reads the fragment's factList and writes its fact
     * field.
     */
    public class Myadapter extends RecyclerView.Adapter<ViewHolder> {


        /**
         * Runs only when no recycled holder is free. attachToRoot is false because the
         * RecyclerView attaches the row itself.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row, parent, false);
            return new ViewHolder(v);
        }

        /**
         * Runs whenever a position scrolls into view, often on a reused holder. Setting both
         * listeners again replaces any listener left from that holder's earlier position.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // The fact field only holds the most recently bound row, and holders are recycled
            // across positions. That is why the click handlers below read holder.factText at click
            // time rather than fact or position.
            fact = factList.get(position);
            holder.factText.setText(fact);
            holder.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clipboard service comes from the clicked view's context, so no fragment
                    // field is needed.
                    ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the row's displayed text under the label "label". That is the text
                    // bound to this holder at click time.
                    ClipData cd = ClipData.newPlainText("label", holder.factText.getText().toString());
                    cm.setPrimaryClip(cd);
                    // The toast is shown only after the clip has been set.
                    Toast.makeText(getActivity(), "Copied", Toast.LENGTH_SHORT).show();
                }
            });
            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_SEND with a plain-text type, so any app that accepts shared text can
                    // receive it.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, holder.factText.getText().toString());
                    // A chooser opens each time, so the user picks the target app for every share.
                    v.getContext().startActivity(Intent.createChooser(share, "Share Text"));
                }
            });
        }



        /**
         * After filling, this equals the length of factArray. It is zero if nothing has been added
         * yet.
         */
        @Override
        public int getItemCount() {
            return factList.size();
        }
    }

    /**
     * Holds one row's three views, looked up once when the holder is created, so binding does not
     * search the layout again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        Button shareButton;
        TextView factText;
        Button copyButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain these three ids. Binding sets the text on factText and
            // click listeners on both buttons.
            factText = itemView.findViewById(R.id.tex222);
            shareButton = itemView.findViewById(R.id.btn1);
            copyButton = itemView.findViewById(R.id.btn2);
        }
    }
}
