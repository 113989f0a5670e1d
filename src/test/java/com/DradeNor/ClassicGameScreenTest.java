package com.DradeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.DradeNor.ContactListener.ClassicContactListener;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * The fourth table, ClassicGameScreen, entered from the main menu as the program does it: a game
 * to game over, its pause and leave panels, and the scoring of ClassicContactListener.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassicGameScreenTest {
	
	private GameHost host;
	private ClassicGameScreen screen;
	
	/** Starts the program, enters the fourth table from the main menu; the help image shows. */
	private void EnterClassicTable() {
		host = new GameHost(null);
		assertTrue(host.RunUntil(LogoGameScreen.class, 20000));
		host.EnterTable(4);
		assertTrue(host.RunUntil(ClassicGameScreen.class, 3000));
		screen = DradeNor.classicGameScreen;
		assertEquals(6, screen.GetGameStatus());
	}
	
	private boolean RunUntilStatus(int status) {
		return host.RunUntil(() -> screen.GetGameStatus() == status, 3000);
	}
	
	private int BallsLeft() {
		return (Integer) GameHost.Field(screen, "ball_number");
	}
	
	private Music TableMusic() {
		return LoadGameScreen.asset_manager.get(SoundNameString.scene_music_fouth, Music.class);
	}
	
	@Test
	public void PlaysAGameFromTheMainMenuToGameOverAndRanksItsScore() throws Exception {
		host = new GameHost(null);
		assertTrue(host.RunUntil(LogoGameScreen.class, 20000));
		host.activity.getSharedPreferences("classic_highscores", 0).edit()
				.putString("0", "99999999").putString("1", "1").commit();
		host.EnterTable(4);
		assertTrue(host.RunUntil(ClassicGameScreen.class, 3000));
		screen = DradeNor.classicGameScreen;
		
		// The help image shows on the first play, and a tap dismisses it.
		assertEquals(6, screen.GetGameStatus());
		assertTrue(host.activity.getSharedPreferences("pinball_game_count", 0).contains("help_used_times"));
		host.Tap(240, 400);
		assertTrue(RunUntilStatus(0));
		assertTrue(TableMusic().isPlaying());
		
		// Holding on the spring charges a force that grows with the hold; letting go launches.
		assertTrue(host.RunUntil(() -> screen.CheckBallInPipe()
				&& ClassicGameScreen.dynmic_circle_ball.getLinearVelocity().len() < 0.1f, 5000));
		host.Touch(MotionEvent.ACTION_DOWN, 450, 700);
		host.Run(150);
		long early_force = (Long) GameHost.Field(screen, "force");
		host.Run(350);
		long late_force = (Long) GameHost.Field(screen, "force");
		host.Touch(MotionEvent.ACTION_UP, 450, 700);
		assertTrue(early_force > 0 && late_force > early_force);
		assertTrue(host.RunUntil(() -> ClassicGameScreen.total_scores > 0, 15000));
		assertFalse(screen.CheckBallInPipe());
		
		// Touches on the left and right halves raise the flippers; releases lower them.
		Body left = (Body) GameHost.Field(screen, "bottom_left_flipper");
		Body right = (Body) GameHost.Field(screen, "bottom_right_flipper");
		host.Touch(MotionEvent.ACTION_DOWN, 100, 600);
		host.Run(200);
		assertEquals(0.95f, left.getAngle(), 0.01f);
		host.Touch(MotionEvent.ACTION_UP, 100, 600);
		host.Touch(MotionEvent.ACTION_DOWN, 380, 600);
		host.Run(200);
		assertEquals(0.0f, left.getAngle(), 0.01f);
		assertEquals(-0.95f, right.getAngle(), 0.01f);
		host.Touch(MotionEvent.ACTION_UP, 380, 600);
		
		// The ball drains by itself and the next one comes into the pipe (Box2D reuses the Body).
		assertEquals(4, BallsLeft());
		assertTrue(host.RunUntil(() -> BallsLeft() == 3, 40000));
		assertTrue(screen.CheckBallInPipe());
		// The other four balls are dropped below the table; after the last the game is over.
		for(int balls = 3; balls >= 0; balls--) {
			int left_after = balls - 1;
			ClassicGameScreen.dynmic_circle_ball.setTransform(12f, -2f, 0f);
			assertTrue(host.RunUntil(() -> BallsLeft() == left_after || screen.GetGameStatus() == 3, 3000));
			assertEquals(balls > 0, screen.GetGameStatus() == 0);
		}
		assertEquals(3, screen.GetGameStatus());
		assertEquals(5, screen.GetFromWhichScreenToHighScores());
		assertFalse(TableMusic().isPlaying());
		
		// The score stands in the table's high scores in rank order, and the panel's list holds it.
		long score = ClassicGameScreen.total_scores;
		assertTrue(score > 1);
		SharedPreferences scores = host.activity.getSharedPreferences("classic_highscores", 0);
		assertEquals("99999999", scores.getString("0", null));
		assertEquals(String.valueOf(score), scores.getString("1", null));
		assertEquals("1", scores.getString("2", null));
		assertEquals(score, (long) screen.highscoresGameScreen.classic_highscrores_arraylist.get(1).scores);
	}
	
	@Test
	public void PausePanelAndLeavePanelBranches() throws Exception {
		EnterClassicTable();
		host.Tap(240, 400);
		assertTrue(RunUntilStatus(0));
		
		// The pause button opens the pause panel; resume slides it out and runs the game again.
		host.Tap(420, 40);
		assertEquals(1, screen.GetGameStatus());
		host.Run(500);
		host.Tap(240, 280);
		assertTrue(RunUntilStatus(0));
		
		// Back pauses (and pauses the music); back again on the panel resumes.
		host.Back();
		assertEquals(1, screen.GetGameStatus());
		assertFalse(TableMusic().isPlaying());
		host.Run(500);
		host.Back();
		assertTrue(RunUntilStatus(0));
		
		// High scores from the pause panel; its cancel comes back to the pause panel.
		host.Back();
		host.Run(500);
		host.Tap(240, 453);
		assertEquals(3, screen.GetGameStatus());
		host.Run(500);
		host.Tap(446, 154);
		assertTrue(RunUntilStatus(1));
		
		// Menu asks MenuLeaveScreen; its cancel and back both return to the pause panel.
		host.Run(500);
		host.Tap(240, 539);
		assertEquals(4, screen.GetGameStatus());
		host.Run(500);
		host.Tap(446, 254);
		assertTrue(RunUntilStatus(1));
		host.Run(500);
		host.Tap(240, 539);
		assertEquals(4, screen.GetGameStatus());
		host.Run(500);
		host.Back();
		assertTrue(RunUntilStatus(1));
		
		// Restart begins a new game: no score, all balls, running.
		ClassicGameScreen.total_scores = 1234;
		host.Run(500);
		host.Tap(240, 367);
		assertEquals(0, screen.GetGameStatus());
		assertEquals(0, ClassicGameScreen.total_scores);
		assertEquals(4, GameHost.Field(screen, "ball_number"));
		
		// Menu, then confirm, leaves for the main menu and stops the table's music.
		host.Back();
		host.Run(500);
		host.Tap(240, 539);
		host.Run(500);
		host.Tap(240, 425);
		assertTrue(host.RunUntil(MainMenuScreen.class, 2000));
		assertFalse(TableMusic().isPlaying());
	}
	
	@Test
	public void ContactListenerScoresAndLampBonus() throws Exception {
		EnterClassicTable();
		ClassicContactListener listener = new ClassicContactListener();
		Body ball = ClassicGameScreen.dynmic_circle_ball;
		ClassicGameScreen.total_scores = 0;
		
		// Top circles give 200 on every hit, the fourth 300; a top lamp and a round lamp score once.
		listener.DealWithEndContact(210, null);
		listener.DealWithEndContact(210, null);
		listener.DealWithEndContact(213, null);
		assertEquals(700, ClassicGameScreen.total_scores);
		listener.DealWithEndContact(184, null);
		listener.DealWithEndContact(184, null);
		listener.CheckRoundLamp(238);
		listener.CheckRoundLamp(238);
		assertEquals(900, ClassicGameScreen.total_scores);
		
		// Yellow channel: 2000 at its bottom only when the top sensor armed it on the way down.
		listener.DealWithEndContact(219, null);
		ball.setLinearVelocity(0, 5);
		listener.DealWithBeginContact(218, null);
		listener.DealWithEndContact(219, null);
		assertEquals(900, ClassicGameScreen.total_scores);
		ball.setLinearVelocity(0, -5);
		listener.DealWithBeginContact(218, null);
		assertTrue(ClassicContactListener.yellow_channel_top_body_flag);
		listener.DealWithEndContact(219, null);
		listener.DealWithEndContact(219, null);
		assertEquals(2900, ClassicGameScreen.total_scores);
		
		// Blue channel: armed going up; its drop sensor disarms only a falling ball; 1000 at the exit.
		ball.setLinearVelocity(0, 5);
		listener.DealWithBeginContact(225, null);
		listener.DealWithEndContact(248, null);
		listener.DealWithEndContact(226, null);
		assertEquals(3900, ClassicGameScreen.total_scores);
		listener.DealWithBeginContact(225, null);
		ball.setLinearVelocity(0, -5);
		listener.DealWithEndContact(248, null);
		listener.DealWithEndContact(226, null);
		// Green channel: armed going up, disarmed by a middle sensor before its exit.
		ball.setLinearVelocity(0, 5);
		listener.DealWithBeginContact(234, null);
		listener.DealWithEndContact(250, null);
		listener.DealWithEndContact(235, null);
		assertEquals(3900, ClassicGameScreen.total_scores);
		
		// All four top lamps lit pay 20000 once while running, then go out.
		ClassicGameScreen.total_scores = 0;
		ClassicContactListener.top_middle_first_sensor_flag = true;
		ClassicContactListener.top_middle_second_sensor_flag = true;
		ClassicContactListener.top_middle_third_sensor_flag = true;
		ClassicContactListener.top_middle_fouth_sensor_flag = true;
		host.Tap(240, 400);
		assertTrue(host.RunUntil(() -> !ClassicContactListener.top_middle_fouth_sensor_flag, 6000));
		assertFalse(ClassicContactListener.top_middle_first_sensor_flag);
		host.Run(200);
		assertEquals(20000, ClassicGameScreen.total_scores);
	}
}
