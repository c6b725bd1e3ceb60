package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ApplicationBus;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseActivity;
import h.d.a.m.image.ImageLoader;

/**
 * The weekly tips in full screen: the tip's topic and the slide at the chosen position; a tap on
 * the slide goes to the next one, the star toggles the favourite, and the slide reached is saved.
 * On leaving, the position is posted so the home slide show scrolls to it.
 */
public final class ObleLiaActivity extends BaseActivity {
    private static final String ARG_POSITION = "arg_position";
    private static final String ARG_POSITIONS = "arg_visible_positions";
    private static final String ARG_ID = "arg_oblelia_id";
    private static final String ARG_CALLER = "arg_caller_id";

    /** Loads each slide's image, as the home slide show does. */
    public ImageLoader imageLoader;
    private ObleLiaViewModel viewModel;
    private ObleLiaViewState state;
    private int position;

    public static Intent createIntent(Context context, int currentIndex, List<Integer> positions, String obleLiaId, String callerId) {
        Intent intent = new Intent(context, ObleLiaActivity.class);
        intent.putExtra(ARG_POSITION, currentIndex);
        intent.putIntegerArrayListExtra(ARG_POSITIONS, new ArrayList<>(positions));
        intent.putExtra(ARG_ID, obleLiaId);
        intent.putExtra(ARG_CALLER, callerId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oblelia);
        position = savedInstanceState != null ? savedInstanceState.getInt(ARG_POSITION) : getIntent().getIntExtra(ARG_POSITION, 0);
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ObleLiaViewModel.class);
        viewModel.getViewState().observe(this, newState -> {
            state = newState;
            render();
        });
        viewModel.getEvents().observe(this, effect -> {
            if (effect instanceof ObleLiaViewEffects.Finish) {
                finish();
            }
        });
        findViewById(R.id.oblelia_close_button).setOnClickListener(v -> viewModel.onCloseClicked());
        findViewById(R.id.oblelia_favorite_button).setOnClickListener(v -> viewModel.toggleFavorite());
        findViewById(R.id.oblelia_slide_image).setOnClickListener(v -> {
            if (state != null && position + 1 < state.getSlides().size()) {
                position++;
                viewModel.saveSlideProgress(position);
                render();
            }
        });
        String obleLiaId = getIntent().getStringExtra(ARG_ID);
        if (obleLiaId != null) {
            viewModel.selectObleLia(obleLiaId);
        }
    }

    /** Made again (a turn of the device), the view goes on at the slide it showed. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_POSITION, position);
    }

    private void render() {
        if (state == null || state.getSlides().isEmpty()) {
            return;
        }
        position = Math.min(position, state.getSlides().size() - 1);
        ((TextView) findViewById(R.id.oblelia_topic)).setText(state.getTopic());
        ImageLoader.ImageLoaderDefaults.loadInto(imageLoader, (ImageView) findViewById(R.id.oblelia_slide_image),
                state.getSlides().get(position), null, null, null, null, false, 124, null);
        ((TextView) findViewById(R.id.oblelia_favorite_button)).setText(
                state.isFavorite() ? R.string.oblelia_unfavorite : R.string.oblelia_favorite);
    }

    @Override
    public void finish() {
        ApplicationBus.INSTANCE.postEvent(new Launcher.ExitObleLiaSlide(position, getIntent().getStringExtra(ARG_CALLER)));
        super.finish();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /** Posted when the tips view closes: the slide it showed last, for the screen that opened it. */
        public static final class ExitObleLiaSlide {
            private final int position;
            private final String callerId;

            public ExitObleLiaSlide(int position, String callerId) {
                this.position = position;
                this.callerId = callerId;
            }

            public final int getPosition() {
                return position;
            }

            public final String getCallerId() {
                return callerId;
            }
        }
    }
}
