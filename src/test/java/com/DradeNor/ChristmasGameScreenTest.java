package com.DradeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.DradeNor.ContactListener.ChristmasContactListener;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.physics.box2d.Body;

/** The Christmas table (main-menu card 1): a game from the main menu, its contacts' scoring, its pause panel. */
@RunWith(RobolectricTestRunner.class)
public class ChristmasGameScreenTest {
	
	private static final int RUNNING = 0, PAUSE = 1, HIGHSCORES = 3, MENULEAVE = 4, HELP = 6;
	
	private GameHost host;
	private ChristmasGameScreen screen;
	
	/** Starts the program, enters the table from the main menu and dismisses the help image. */
	private void EnterTable() {
		host = new GameHost(null);
		assertTrue(host.RunUntil(LogoGameScreen.class, 20000));
		host.EnterTable(1);
		assertTrue(host.GetScreen() instanceof ChristmasGameScreen);
		screen = DradeNor.christmasGameScreen;
		assertEquals(HELP, screen.GetGameStatus());
		assertTrue(host.activity.getSharedPreferences("pinball_game_count", 0).contains("help_used_times"));
		host.Tap(240, 400);
		assertTrue(host.RunUntil(() -> screen.GetGameStatus() == RUNNING, 2000));
		assertTrue(screen.CheckBallInPipe());
	}
	
	private void TapAndWait(float x, float y, int status) {
		host.Tap(x, y);
		assertTrue(host.RunUntil(() -> screen.GetGameStatus() == status, 3000));
		host.Run(800);
	}
	
	@Test
	public void GameFromMainMenuToGameOverStoresScoreInRank() {
		host = new GameHost(null);
		assertTrue(host.RunUntil(LogoGameScreen.class, 20000));
		SharedPreferences highscores = host.activity.getSharedPreferences("christmas_highscores", 0);
		highscores.edit().putString("0", "900000000").putString("1", "1").commit();
		EnterTable();
		
		// The spring: holding charges it, letting go launches the ball, which scores.
		host.Touch(MotionEvent.ACTION_DOWN, 240, 400);
		host.Run(800);
		assertTrue((Long) GameHost.Field(screen, "force") > 0);
		assertTrue(screen.top_spring.getPosition().y < -0.1f);
		host.Touch(MotionEvent.ACTION_UP, 240, 400);
		assertTrue(host.RunUntil(() -> !screen.CheckBallInPipe(), 3000));
		
		// Touches on the left and right halves raise the flippers; letting go lowers them.
		host.Touch(MotionEvent.ACTION_DOWN, 100, 700);
		host.Run(200);
		assertTrue(ChristmasGameScreen.bottom_left_flipper_Joint.getJointAngle() > 0.5f);
		host.Touch(MotionEvent.ACTION_UP, 100, 700);
		host.Touch(MotionEvent.ACTION_DOWN, 380, 700);
		host.Run(200);
		assertTrue(ChristmasGameScreen.bottom_left_flipper_Joint.getJointAngle() < 0.1f);
		assertTrue(ChristmasGameScreen.bottom_right_flipper_Joint.getJointAngle() < -0.5f);
		host.Touch(MotionEvent.ACTION_UP, 380, 700);
		assertTrue(host.RunUntil(() -> ChristmasGameScreen.total_scores > 0, 20000));
		
		// Every drained ball brings the next one; after the fifth the game is over.
		int balls = (Integer) GameHost.Field(screen, "ball_number");
		ChristmasGameScreen.dynmic_circle_ball.setTransform(12f, -3f, 0);
		assertTrue(host.RunUntil(() -> (Integer) GameHost.Field(screen, "ball_number") == balls - 1, 3000));
		assertTrue(screen.CheckBallInPipe());
		assertTrue(host.RunUntil(() -> {
			if(ChristmasGameScreen.dynmic_circle_ball.getPosition().y > -1)
				ChristmasGameScreen.dynmic_circle_ball.setTransform(12f, -3f, 0);
			return screen.GetGameStatus() == HIGHSCORES;
		}, 15000));
		long score = ChristmasGameScreen.total_scores;
		assertTrue(score > 0);
		assertEquals(5, screen.GetFromWhichScreenToHighScores());
		
		assertEquals("900000000", highscores.getString("0", null));
		assertEquals(String.valueOf(score), highscores.getString("1", null));
		assertEquals("1", highscores.getString("2", null));
		assertEquals(score, (long) screen.highscoresGameScreen.christmas_highscrores_arraylist.get(1).scores);
		
		// Later on the rate prompt, then menu on the high scores panel.
		host.Run(1000);
		host.Tap(240, 540);
		host.Run(500);
		host.Tap(340, 647);
		assertTrue(host.RunUntil(MainMenuScreen.class, 3000));
	}
	
	@Test
	public void ContactsScoreAsTheListenerSays() {
		EnterTable();
		ChristmasContactListener listener = new ChristmasContactListener();
		
		int[][] end_scores = { { 272, 100 }, { 273, 100 }, { 274, 100 }, { 276, 1000 }, { 282, 500 }, { 283, 500 },
				{ 291, 1000 }, { 297, 500 }, { 298, 500 }, { 299, 500 }, { 284, 200 }, { 285, 400 }, { 286, 600 },
				{ 287, 800 }, { 288, 100 }, { 289, 300 }, { 290, 500 }, { 267, 100 }, { 268, 100 }, { 280, 0 } };
		for(int[] end_score : end_scores) {
			ChristmasGameScreen.total_scores = 0;
			listener.DealWithEndContact(end_score[0], null);
			assertEquals("tag " + end_score[0], end_score[1], ChristmasGameScreen.total_scores);
		}
		assertTrue(ChristmasContactListener.middle_green_first && ChristmasContactListener.middle_green_second
				&& ChristmasContactListener.middle_green_third && ChristmasContactListener.christmas_tree
				&& ChristmasContactListener.top_circle_first && ChristmasContactListener.top_circle_second
				&& ChristmasContactListener.christmas_shoe && ChristmasContactListener.house_first_lamp
				&& ChristmasContactListener.house_second_lamp && ChristmasContactListener.house_third_lamp
				&& ChristmasContactListener.channel_bottom_fouth && ChristmasContactListener.channel_top_third
				&& ChristmasContactListener.bottom_left_trigle_flag && ChristmasContactListener.bottom_right_trigle_flag
				&& ChristmasContactListener.begin_dynmicball_flag);
		
		// The ring's wobble follows the ball's vertical direction.
		Body ball = ChristmasGameScreen.dynmic_circle_ball;
		ChristmasGameScreen.total_scores = 0;
		ball.setLinearVelocity(0, 5);
		listener.DealWithEndContact(275, null);
		assertTrue(ChristmasContactListener.is_ring_left_to_right_flag && !ChristmasContactListener.is_ring_right_to_left_flag);
		ball.setLinearVelocity(0, -5);
		listener.DealWithEndContact(275, null);
		assertTrue(ChristmasContactListener.is_ring_right_to_left_flag && !ChristmasContactListener.is_ring_left_to_right_flag);
		assertEquals(10000, ChristmasGameScreen.total_scores);
		
		// The man scores and brings a gift only once the channel lamps' run is over.
		ChristmasGameScreen.total_scores = 0;
		ChristmasGameScreen.christmasChannelLampHasComplete = false;
		listener.DealWithEndContact(260, null);
		assertEquals(0, ChristmasGameScreen.total_scores);
		assertFalse(ChristmasContactListener.add_gift);
		ChristmasGameScreen.christmasChannelLampHasComplete = true;
		listener.DealWithEndContact(260, null);
		assertEquals(10000, ChristmasGameScreen.total_scores);
		assertTrue(ChristmasContactListener.add_gift && ChristmasContactListener.christmas_man);
		
		// The arrow sensor scores and sends the ball inwards; the house door opens going up.
		ChristmasGameScreen.total_scores = 0;
		listener.DealWithBeginContact(292, null);
		assertEquals(500, ChristmasGameScreen.total_scores);
		assertTrue(ChristmasContactListener.translate_from_outer_to_inner);
		ball.setLinearVelocity(0, 5);
		listener.DealWithBeginContact(300, null);
		assertTrue(ChristmasContactListener.enter_house_flag && !ChristmasContactListener.leave_house_flag);
		ball.setLinearVelocity(0, -5);
		listener.DealWithBeginContact(300, null);
		assertTrue(!ChristmasContactListener.enter_house_flag && ChristmasContactListener.leave_house_flag);
		
		// Restart clears every flag; then the three green lamps lit together add 10000 once, also
		// when the game is paused right on that frame.
		screen.InitGameStatus();
		assertFalse(ChristmasContactListener.middle_green_first || ChristmasContactListener.christmas_tree
				|| ChristmasContactListener.translate_from_outer_to_inner || ChristmasContactListener.add_gift);
		ChristmasContactListener.middle_green_first = ChristmasContactListener.middle_green_second = ChristmasContactListener.middle_green_third = true;
		assertTrue(host.RunUntil(() -> ChristmasGameScreen.total_scores > 0, 600));
		host.Back();
		host.Run(800);
		host.Back();
		assertTrue(host.RunUntil(() -> screen.GetGameStatus() == RUNNING, 3000));
		host.Run(600);
		assertEquals(10000, ChristmasGameScreen.total_scores);
		
		// A real contact in the table's world: the ball dropped onto the tree.
		ChristmasGameScreen.total_scores = 0;
		ball = ChristmasGameScreen.dynmic_circle_ball;
		ball.setTransform(10.5f, 28.0f, 0);
		ball.setLinearVelocity(0, -10);
		assertTrue(host.RunUntil(() -> ChristmasContactListener.christmas_tree, 3000));
		assertTrue(ChristmasGameScreen.total_scores >= 1000);
	}
	
	@Test
	public void PausePanelBranches() {
		EnterTable();
		
		// The pause button opens the panel without launching the ball; resume closes it.
		TapAndWait(430, 40, PAUSE);
		assertTrue(screen.CheckBallInPipe());
		TapAndWait(240, 280, RUNNING);
		
		// Back pauses and resumes, the table's music with it.
		Music music = LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fifth, Music.class);
		assertTrue(music.isPlaying());
		host.Back();
		assertEquals(PAUSE, screen.GetGameStatus());
		assertFalse(music.isPlaying());
		host.Run(800);
		host.Back();
		assertTrue(host.RunUntil(() -> screen.GetGameStatus() == RUNNING, 3000));
		assertTrue(music.isPlaying());
		
		// Restart starts a new game.
		ChristmasGameScreen.total_scores = 1234;
		host.Back();
		host.Run(800);
		TapAndWait(240, 368, RUNNING);
		assertEquals(0, ChristmasGameScreen.total_scores);
		assertEquals(4, GameHost.Field(screen, "ball_number"));
		
		// High scores, and its close button back to the pause panel.
		host.Back();
		host.Run(800);
		TapAndWait(240, 454, HIGHSCORES);
		assertEquals(-1, screen.GetFromWhichScreenToHighScores());
		TapAndWait(446, 154, PAUSE);
		
		// Menu asks to leave: cancel comes back to the pause panel, confirm goes to the main menu.
		TapAndWait(240, 540, MENULEAVE);
		TapAndWait(446, 254, PAUSE);
		TapAndWait(240, 540, MENULEAVE);
		host.Tap(240, 425);
		assertTrue(host.RunUntil(MainMenuScreen.class, 3000));
	}
}
