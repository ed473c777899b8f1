/*
 * Shows a list of spin games as rows and lets the user join a game or open it. Each bind copies a
 * SpinGameModel's fields into the ViewHolder, fills the price, coin and joined/total labels, and
 * wires the invite, result, join and play taps. A join tap fetches the game's player numbers over
 * the network; the BackgroundResult callback then builds a dialog of number buttons, four to a
 * row. A tap on a free number opens the wallet or payment screen, chosen by the stored balances.
 * Result, play and number taps finish the host Activity, so the list must be shown with an
 * Activity context.
 */
package com.solbetor.super50_2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbetor.super50_2.AddCoinWalletActivity;
import com.solbetor.super50_2.NetworkModel.InsertResponseModel;
import com.solbetor.super50_2.NetworkModel.SpinGamePlayerNumberModel;
import com.solbetor.super50_2.PayUMoneyActivity;
import com.solbetor.super50_2.PlayGameActivity;
import com.solbetor.super50_2.R;
import com.solbetor.super50_2.SpinGameDescriptionActivity;
import com.solbetor.super50_2.Utils.BackgroundResult;
import com.solbetor.super50_2.Utils.LoadingDialog;
import com.solbetor.super50_2.Utils.MyAsyncTask;
import com.solbetor.super50_2.Utils.URL;
import com.solbetor.super50_2.Utils.Wallet;
import com.solbetor.super50_2.Utils.resultData;
import com.solbetor.super50_2.model.SpinGameModel;

import java.util.List;

/**
 * Holds the list as it is given, and getItemCount and binding read it directly, so callers must
 * notify the adapter after changing it.
 */
public class SpinGameAdapter extends RecyclerView.Adapter<SpinGameAdapter.ViewHolder> {

    private List<SpinGameModel> spinGameModelList;

    public SpinGameAdapter(List<SpinGameModel> spinGameModelList) {
        this.spinGameModelList = spinGameModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's size params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spin_game_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passes twelve Strings in the exact order of setData's parameters; a swapped pair would
        // still compile and show or use the wrong value.
        holder.setData(spinGameModelList.get(position).getPrice(),
                spinGameModelList.get(position).getPlayer(),
                spinGameModelList.get(position).getCoin(),
                spinGameModelList.get(position).getResult(),
                spinGameModelList.get(position).getSpinGameId(),
                spinGameModelList.get(position).getType(),
                spinGameModelList.get(position).getJoinPlayer(),
                spinGameModelList.get(position).getUserid(),
                spinGameModelList.get(position).getIsJoin(),
                spinGameModelList.get(position).getAvailableNumber(),
                spinGameModelList.get(position).getWamount(),
                spinGameModelList.get(position).getWinnerWallet());
    }

    @Override
    public int getItemCount() {
        return spinGameModelList.size();
    }

    /**
     * The holder keeps the last bound game's id, coin, user id and balances in fields, because the
     * number-button listeners built later in the network callback read them after setData has
     * returned.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvprice, tvplayer, tvcoin;
        private TextView tvresult;
        private Button btnJoin, btnPlay;
        private TextView tvInvite;
        /**
         * dialog is the loading spinner from GetNumbers and choosedialog the number picker built
         * in the callback; choosedialog is replaced on each join tap.
         */
        private Dialog dialog, dialog1, choosedialog;
        private String coin, userid, spingameid,playernumber;
        private String wamount;
        private String WinnerWallet;
        private Wallet wa;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvprice = itemView.findViewById(R.id.tv_price);
            tvplayer = itemView.findViewById(R.id.tv_player);
            tvcoin = itemView.findViewById(R.id.tv_coin);
            tvresult = itemView.findViewById(R.id.tvResult);
            btnJoin = itemView.findViewById(R.id.btnJoin);
            wa = new Wallet(itemView.getContext());
            tvInvite = itemView.findViewById(R.id.tv_invite);
            btnPlay = itemView.findViewById(R.id.btnPlay);
        }

        /**
         * Stores ids and balances for the later callbacks, fills the labels and sets every
         * listener again on each bind, so a recycled row never acts on the previous game.
         */
        private void setData(String price, String player, String coin, String result, String spingameid, String type, String joinplayer, String userid, String isJoin, String playernumber, String wamount, String winnerwallet) {
            this.coin = coin;
            this.userid = userid;
            this.spingameid = spingameid;
            this.playernumber = playernumber;
            tvcoin.setText(coin + "/-");
            // Shows joined over total, e.g. joinplayer "3" and player "4" give "3/4".
            tvplayer.setText(joinplayer + "/" +player);
            tvprice.setText("Rs.:" + price + "/-");
            this.wamount = wamount;
            this.WinnerWallet = winnerwallet;

           // Opens the system share chooser with a fixed invite text; no game or user data goes
           // into it.
           tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String shareText = "Join me on Super50, a secure App. Share and Earn Download and Play here \n https://play.google.com/store/apps/details?id=com.solbetor.super50_2 \n\n Play With Friends";
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Super50");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    itemView.getContext().startActivity(Intent.createChooser(sendIntent, "Choose Action"));
                }
            });
            // The listener captures this bind's spingameid and userid, so the description screen
            // opens for the game in this row; the cast before finish throws ClassCastException if
            // the context is not an Activity.
            tvresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), SpinGameDescriptionActivity.class);
                    intent.putExtra("spingameid", spingameid);
                    intent.putExtra("userid", userid);
                    itemView.getContext().startActivity(intent);
                    ((Activity) itemView.getContext()).finish();
                }
            });

            // Only type "1" games get Join or Play, and the counts are compared as strings: "4"
            // joined of "4" shows Play, "3" of "4" shows Join.
            if (type.equals("1")) {
                if (!player.equals(joinplayer)) {
                    // A recycled row may come from a full game, so both buttons are set again.
                    btnJoin.setVisibility(View.VISIBLE);
                    btnPlay.setVisibility(View.GONE);
                    btnJoin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GetNumbers(spingameid);
                        }
                    });
                } else {
                    btnJoin.setVisibility(View.GONE);
                    btnPlay.setVisibility(View.VISIBLE);
                    btnPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Play sends the same two extras as the result screen and then
                            // finishes the list Activity.
                            Intent intent = new Intent(itemView.getContext(),PlayGameActivity.class);
                            intent.putExtra("userid",userid);
                            intent.putExtra("spingameid",spingameid);
                            itemView.getContext().startActivity(intent);
                            ((Activity)itemView.getContext()).finish();
                        }
                    });
                }
            } else {
               btnJoin.setVisibility(View.GONE);
            }
        }

        /**
         * The key "avln" comes back in resultData and routes the response to the picker branch of
         * backgroundResult; the loading dialog shown here is closed at the end of that callback.
         */
        private void GetNumbers(String spingameid) {
            URL u = new URL();
            u.setKey("avln");
            u.setMethod("GET");
            u.setUrl("https://spin-server.example/getplayernumber/" + spingameid);
            dialog = LoadingDialog.ShowDialog(itemView.getContext(), false, dialog);
            new MyAsyncTask(backgroundResult).execute(u);
        }

        /**
         * Handles this holder's responses, branching on the key set on the request; a "join"
         * response closes the picker, an "avln" response builds it, and both then close the
         * loading dialog, so dialog must already be set when a response arrives.
         */
        BackgroundResult backgroundResult = new BackgroundResult() {
            @Override
            public void result(resultData rd) {
                Gson g = new Gson();
                if (rd.getKey().equals("join")) {
                    InsertResponseModel model[] = g.fromJson(rd.getData(), InsertResponseModel[].class);
                    if (model[0].getMsg().equals("1")) {
                        dialog1.dismiss();
                    }
                    choosedialog.dismiss();
                } else if (rd.getKey().equals("avln")) {
                    // The response must be a JSON array, one element per seat holding its number
                    // and join flag.
                    final SpinGamePlayerNumberModel model[] = g.fromJson(rd.getData(), SpinGamePlayerNumberModel[].class);
                    choosedialog = new Dialog(itemView.getContext());
                    choosedialog.setContentView(R.layout.choose_spingame_position);
                    choosedialog.setCancelable(true);
                    // Makes the picker as wide as the screen and as tall as its buttons.
                    choosedialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // ll is the current row; buttons go into it until it holds four, then it is
                    // added to the vertical layout and a fresh row is started.
                    LinearLayout ll = new LinearLayout(itemView.getContext());
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout verticalLinearLayout = choosedialog.findViewById(R.id.verticalLinearLayout);
                    TextView textView = new TextView(itemView.getContext());
                    textView.setText("Select the number");
                    textView.setTextColor(itemView.getContext().getResources().getColor(R.color.primary_text));
                    textView.setPadding(5, 5, 5, 5);
                    verticalLinearLayout.addView(textView);
                    // i is declared outside the loop because its final value, the seat count,
                    // decides below whether a partial row is left over.
                    int i;
                    for (i = 0; i < model.length; i++) {
                        Button btn = new Button(itemView.getContext());
                        // The player number becomes the button's view id as well as its label.
                        btn.setId(Integer.valueOf(model[i].getPlayerNumber()));
                        btn.setText(String.valueOf(model[i].getPlayerNumber()));
                        // Green marks a free seat (flag "0") and red any other flag; only free
                        // seats get a listener below, so red buttons do nothing when tapped.
                        if (model[i].getIsJoin().equals("0")) {
                            btn.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.button_green));
                        } else {
                            btn.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.red));
                        }
                        btn.setTextColor(itemView.getContext().getResources().getColor(R.color.icons));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(5, 5, 5, 5);
                        btn.setLayoutParams(params);
                        btn.setTextSize(18);
                        if (model[i].getIsJoin().equals("0")) {
                            // Copies i into a final local so the listener reads this button's
                            // seat, not the loop's final value.
                            final int i1 = i;
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Funds suffice when wallet plus winnings cover the entry
                                    // coin: 30 + 25 = 55 ≥ 50 opens the wallet screen, while 30 +
                                    // 15 = 45 opens payment; a non-numeric string makes
                                    // Float.valueOf throw NumberFormatException.
                                    if (Float.valueOf(wamount) + Float.valueOf(WinnerWallet) >= Float.valueOf(coin)) {
                                        Intent intent = new Intent(itemView.getContext(), AddCoinWalletActivity.class);
                                        intent.putExtra("amount", coin);
                                        intent.putExtra("userid", userid);
                                        intent.putExtra("playernumber", model[i1].getPlayerNumber());
                                        // Both branches send the same five extras with type
                                        // "detail", so the next screen knows the game, seat,
                                        // amount and user.
                                        intent.putExtra("type", "detail");
                                        intent.putExtra("spingameid", spingameid);
                                        itemView.getContext().startActivity(intent);
                                        ((Activity) itemView.getContext()).finish();
                                        choosedialog.dismiss();
                                    } else {
                                        Intent intent = new Intent(itemView.getContext(), PayUMoneyActivity.class);
                                        intent.putExtra("amount", coin);
                                        intent.putExtra("userid", userid);
                                        intent.putExtra("playernumber", model[i1].getPlayerNumber());
                                        intent.putExtra("type", "detail");
                                        intent.putExtra("spingameid", spingameid);
                                        ((Activity) itemView.getContext()).finish();
                                        itemView.getContext().startActivity(intent);
                                        choosedialog.dismiss();
                                    }
                                }
                            });
                        }
                        ll.addView(btn);
                        // Closes a row after every fourth button: with 10 seats, rows are added at
                        // i = 3 and i = 7.
                        if ((i + 1) % 4 == 0) {
                            verticalLinearLayout.addView(ll);
                            ll = new LinearLayout(itemView.getContext());
                            ll.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    }
                    // add the last row if it still holds buttons
                    if (i % 4 != 0) {
                        // Adds the leftover row: 10 seats leave i = 10 and a row of 2, while 8
                        // seats leave i = 8 and no empty row; with no seats only the heading
                        // shows.
                        verticalLinearLayout.addView(ll);
                    }
                    choosedialog.show();
                }
                // Runs for either key, closing the loading dialog opened in GetNumbers.
                dialog.dismiss();
            }
        };

    }
}
