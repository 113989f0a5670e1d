package com.DradeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.DradeNor.ContactListener.CoinBodyContactListener;
import com.DradeNor.Sound.SoundNameString;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;

/** The coin table (main-menu card 2): a whole game from the main menu, its scoring and its panels. */
@RunWith(RobolectricTestRunner.class)
public class CoinGameScreenTest {
	
	private GameHost host;
	private CoinGameScreen coin;
	
	private static long Field(Object object, String name) throws Exception {
		return ((Number) GameHost.Field(object, name)).longValue();
	}
	
	private static Music TableMusic() {
		return LoadGameScreen.asset_manager.get(SoundNameString.scene_music_second, Music.class);
	}
	
	/** Draws frames until the table's game status is the one given, for max_ms at most. */
	private boolean RunUntilStatus(int status, long max_ms) {
		return host.RunUntil(() -> coin.GetGameStatus() == status, max_ms);
	}
	
	/** Starts the program, enters the coin table from the main menu and dismisses the help image. */
	private void EnterCoinTable() {
		host = new GameHost(null);
		assertTrue(host.RunUntil(LogoGameScreen.class, 30000));
		host.EnterTable(2);
		assertTrue(host.RunUntil(CoinGameScreen.class, 5000));
		coin = DradeNor.coinGameScreen;
		assertEquals(6, coin.GetGameStatus());
		assertEquals(1, host.activity.getSharedPreferences("pinball_game_count", Context.MODE_PRIVATE).getInt("help_used_times", 0));
		host.Run(500);
		assertEquals(6, coin.GetGameStatus());
		host.Tap(240, 400);
		assertTrue(RunUntilStatus(0, 2000));
	}
	
	@Test
	public void PlaysAGameFromTheMainMenuToGameOverAndItsHighScore() throws Exception {
		SharedPreferences scores = org.robolectric.RuntimeEnvironment.getApplication()
				.getSharedPreferences("coin_highscores", Context.MODE_PRIVATE);
		scores.edit().putString("0", "90000000").putString("1", "1").commit();
		EnterCoinTable();
		assertTrue(TableMusic().isPlaying());
		
		boolean force_checked = false, flippers_checked = false;
		long end = System.currentTimeMillis() + 150000;
		while(coin.GetGameStatus() == 0 && System.currentTimeMillis() < end) {
			if(coin.CheckBallInPipe() && CoinGameScreen.dynmic_circle_ball.getLinearVelocity().len() < 0.5f) {
				// the spring: the force grows with the hold, and the release launches the ball
				host.Touch(MotionEvent.ACTION_DOWN, 460, 700);
				host.Run(150);
				long short_force = Field(coin, "force");
				host.Run(450);
				long long_force = Field(coin, "force");
				host.Touch(MotionEvent.ACTION_UP, 460, 700);
				host.Run(300);
				if(!force_checked) {
					assertTrue(short_force + " < " + long_force, 0 < short_force && short_force < long_force);
					assertFalse(coin.CheckBallInPipe());
					force_checked = true;
				}
			} else if(!flippers_checked && !coin.CheckBallInPipe() && CoinGameScreen.dynmic_circle_ball.getPosition().y > 20) {
				// the left half lifts the left flippers, the right half the right ones
				host.Touch(MotionEvent.ACTION_DOWN, 100, 600);
				host.Run(150);
				assertTrue(CoinGameScreen.bottom_left_flipper_Joint.getJointAngle() > 0.5f);
				assertTrue(CoinGameScreen.bottom_right_flipper_Joint.getJointAngle() > -0.1f);
				host.Touch(MotionEvent.ACTION_UP, 100, 600);
				host.Touch(MotionEvent.ACTION_DOWN, 380, 600);
				host.Run(150);
				assertTrue(CoinGameScreen.bottom_right_flipper_Joint.getJointAngle() < -0.5f);
				host.Touch(MotionEvent.ACTION_UP, 380, 600);
				host.Run(150);
				flippers_checked = true;
			} else
				host.Run(100);
		}
		assertTrue(force_checked && flippers_checked);
		// after the last ball: game over, the high scores panel from game over
		assertTrue(RunUntilStatus(3, 2000));
		assertEquals(5, coin.GetFromWhichScreenToHighScores());
		assertEquals(0, Field(coin, "ball_number"));
		int score = CoinGameScreen.total_scores;
		assertTrue(score > 0);
		assertEquals("90000000", scores.getString("0", null));
		assertEquals(String.valueOf(score), scores.getString("1", null));
		assertEquals("1", scores.getString("2", null));
		assertEquals((long) score, (long) coin.highscoresGameScreen.coin_highscores_arraylist.get(1).scores);
		assertFalse(TableMusic().isPlaying());
	}
	
	@Test
	public void ContactsScoreByTheRulesAndThePauseAndLeavePanelsBranch() throws Exception {
		EnterCoinTable();
		long end = System.currentTimeMillis() + 5000;
		while(!(coin.CheckBallInPipe() && CoinGameScreen.dynmic_circle_ball.getLinearVelocity().len() < 0.5f) && System.currentTimeMillis() < end)
			host.Run(GameHost.FRAME_MS);
		assertTrue(coin.CheckBallInPipe());
		CoinBodyContactListener listener = new CoinBodyContactListener();
		int score = CoinGameScreen.total_scores;
		
		// the triangle lines score on leaving them; the flipper sensors score once per flag
		listener.DealWithEndContact(128, null);
		listener.DealWithEndContact(129, null);
		assertEquals(score += 200, CoinGameScreen.total_scores);
		assertTrue(CoinBodyContactListener.bottom_left_flipper_flag && CoinBodyContactListener.bottom_right_flipper_flag);
		listener.DealWithEndContact(123, null);
		listener.DealWithEndContact(124, null);
		host.Run(300);
		assertEquals(score += 200, CoinGameScreen.total_scores);
		
		// a lamp group's bonus comes once when all its lamps are lit, not for one lamp alone
		listener.DealWithEndContact(71, null);
		host.Run(300);
		assertEquals(score, CoinGameScreen.total_scores);
		listener.DealWithEndContact(72, null);
		host.Run(500);
		assertEquals(score += 1000, CoinGameScreen.total_scores);
		listener.DealWithEndContact(66, null);
		listener.DealWithEndContact(67, null);
		listener.DealWithEndContact(68, null);
		listener.DealWithEndContact(69, null);
		listener.DealWithEndContact(70, null);
		host.Run(500);
		assertEquals(score += 10000 + 20000, CoinGameScreen.total_scores);
		
		// a coin counts only while the coin round is on; the lucky button starts the round only
		// for a ball going up, and the round ends when its time is over
		listener.CheckCoins(null, 100);
		CoinGameScreen.dynmic_circle_ball.setLinearVelocity(0, -5);
		listener.DealWithBeginContact(119, null);
		assertFalse(CoinBodyContactListener.lucky_button_flag);
		CoinGameScreen.dynmic_circle_ball.setLinearVelocity(0, 5);
		listener.DealWithBeginContact(119, null);
		assertTrue(CoinBodyContactListener.lucky_button_flag);
		host.Run(300);
		assertTrue(CoinGameScreen.isCoinCircleAppear);
		assertEquals(score, CoinGameScreen.total_scores);
		listener.CheckCoins(null, 101);
		host.Run(300);
		assertEquals(score += new int[] { 100, 500, 200 }[(int) Field(coin, "coin_color_type")], CoinGameScreen.total_scores);
		Field begin_time = CoinGameScreen.class.getDeclaredField("begin_time");
		begin_time.setAccessible(true);
		begin_time.set(coin, System.currentTimeMillis() - 11000);
		end = System.currentTimeMillis() + 5000;
		while(CoinBodyContactListener.lucky_button_flag && System.currentTimeMillis() < end)
			host.Run(GameHost.FRAME_MS);
		assertFalse(CoinBodyContactListener.lucky_button_flag || CoinGameScreen.isCoinCircleAppear);
		assertEquals(score, CoinGameScreen.total_scores);
		
		// back pauses the game and its music, back again resumes both
		assertTrue(TableMusic().isPlaying());
		host.Back();
		assertEquals(1, coin.GetGameStatus());
		assertFalse(TableMusic().isPlaying());
		host.Run(600);
		host.Back();
		assertTrue(RunUntilStatus(0, 3000));
		assertTrue(TableMusic().isPlaying());
		// the pause button opens the panel too; resume closes it
		host.Tap(430, 40);
		assertTrue(RunUntilStatus(1, 1000));
		host.Run(600);
		host.Tap(243, 281);
		assertTrue(RunUntilStatus(0, 3000));
		// high scores from the pause panel, and its cancel back to the panel
		host.Tap(430, 40);
		host.Run(600);
		host.Tap(243, 453);
		assertTrue(RunUntilStatus(3, 1000));
		host.Run(600);
		host.Tap(446, 154);
		assertTrue(RunUntilStatus(1, 3000));
		// restart: a new game
		host.Run(600);
		host.Tap(243, 367);
		assertTrue(RunUntilStatus(0, 1000));
		assertEquals(0, CoinGameScreen.total_scores);
		assertEquals(4, Field(coin, "ball_number"));
		assertEquals(10000f, ((RevoluteJoint) GameHost.Field(coin, "revoluteJoint")).getMaxMotorTorque(), 0f);
		// menu asks to leave: cancel comes back to the panel, confirm goes to the main menu
		host.Tap(430, 40);
		host.Run(600);
		host.Tap(243, 539);
		assertTrue(RunUntilStatus(4, 1000));
		host.Run(600);
		host.Tap(446, 254);
		assertTrue(RunUntilStatus(1, 3000));
		host.Run(600);
		host.Tap(243, 539);
		assertTrue(RunUntilStatus(4, 1000));
		host.Run(600);
		host.Tap(240, 425);
		assertTrue(host.RunUntil(MainMenuScreen.class, 3000));
		assertFalse(TableMusic().isPlaying());
	}
}
