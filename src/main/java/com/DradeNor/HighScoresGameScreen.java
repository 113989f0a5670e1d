/*
 * Draws a high-score panel for one of five scenes, chosen by an index from 0 to 4, and keeps each
 * scene's scores in its own list backed by its own SharedPreferences file. Textures come from an
 * atlas already held by LoadGameScreen.asset_manager. The preference files are opened from
 * DradeNorActivity.current_activity when the object is built. Outside code positions the panel and
 * reports touches through the setter pairs, then calls Show; Show draws the background and close
 * button and, if that scene's list is still empty, first fills it from the file before drawing ten
 * ranked rows. UpdateArrayListAndFile adds a score, sorts the list from highest to lowest and
 * rewrites the file with at most the top ten. SetHighScoresRectangle and SetCancelRectangle have
 * to be called before any drawing, because the draw methods read every position from those
 * rectangles.
 */
package com.DradeNor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.DradeNor.Objects.HighScoresElements;
import com.DradeNor.font.Letter;
import com.DradeNor.font.NumberClass;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lint's CommitPrefEdits check is silenced because the editors are created in the constructor and
 * only committed later, inside writeIntoFile.
 */
@SuppressLint("CommitPrefEdits")
public class HighScoresGameScreen {

	
	//-------------------------------------------------------------------------------------------
	//用于绘制序号和得分的数字
	private NumberClass scores_class = null;
	
	//-------------------------------------------------------------------------------------------
	//相关UI的纹理
	private Texture highscores_background = null;
	/**
	 * Every region is cut from the single highscores_background atlas, either in the constructor
	 * or in CreateIntegerToLetterMap. If the atlas is not loaded, the regions stay null and the
	 * null checks in the draw methods skip them.
	 */
	private TextureRegion highscores_cancel_texture = null;
	private TextureRegion highscores_background_texture = null;
	private TextureRegion highscores_cancel_effect_texture = null;
	private TextureRegion point_texture = null;
	private TextureRegion line_texture = null;
	
	/**
	 * Button regions for the game-over layout; only ShowRestartAndMenu draws them, and only while
	 * is_come_from_game_over is true.
	 */
	private TextureRegion restart_button_texture = null;
	private TextureRegion menu_button_texture = null;
	private TextureRegion restart_button_background_texture = null;
	private TextureRegion reatert_button_background_effect_texture = null;
	
	
	//-------------------------------------------------------------------------------------------
	//得分
	public ArrayList<HighScoresElements> highscores_arraylist = new ArrayList< HighScoresElements >();
	/**
	 * There is one list per scene index: highscores_arraylist is 0, coin is 1, turntable is 2,
	 * classic is 3 and christmas is 4. Every method that branches on scene_select_index uses this
	 * same mapping. Once sorted by UpdateArrayListAndFile, or loaded in key order from a sorted
	 * file, element 0 is the best score.
	 */
	public ArrayList<HighScoresElements> coin_highscores_arraylist = new ArrayList< HighScoresElements >();
	public ArrayList<HighScoresElements> turntable_highscores_arraylist = new ArrayList< HighScoresElements >();
	public ArrayList<HighScoresElements> classic_highscrores_arraylist = new ArrayList< HighScoresElements >();
	public ArrayList<HighScoresElements> christmas_highscrores_arraylist = new ArrayList< HighScoresElements >();
	
	//------------
	Comparator<HighScoresElements > comparator = null;
	
	//-----------------------------
	//每个ArrayList对应的HighScore文件
	//----------------------------------
	private static final String FILE_NAME = "highscores";
	/**
	 * Each file name pairs with the list for the same scene. A file holds keys "0" to "9", and
	 * each value is a score written as a decimal string.
	 */
	private static final String COIN_FILE_NAME = "coin_highscores";
	private static final String TURNTABLE_FILE_NAME = "turntable_highscores";
	private static final String CLASSIC_FILE_NAME = "classic_highscores";
	private static final String CHRISTMAS_FILE_NAME = "christmas_highscores";
	
	/**
	 * Number of rows ShowInformation draws; readFromFile and writeIntoFile use the same count as
	 * the literal 10, so the three have to change together.
	 */
	private static final int PERSONS_NUMBER = 10;
	
	//-------------------------------------------------------
	//HighScore对应的SharedPreference
	private SharedPreferences highscores_preferences;
	/**
	 * Each editor is taken once in the constructor and reused for every later write to its file.
	 */
	private SharedPreferences.Editor highscores_editor;
	
	private SharedPreferences coin_preferences;
	private SharedPreferences.Editor coin_editor;
	
	private SharedPreferences turntable_preferences;
	private SharedPreferences.Editor turntable_editor;
	
	private SharedPreferences classic_preferences;
	private SharedPreferences.Editor classic_editor;
	
	private SharedPreferences christmas_preferences;
	private SharedPreferences.Editor christmas_editor;
	
	//-------------------------------------------------------
	//控制按钮的flag
	private boolean is_cancel_button_touchdown = false;
	/**
	 * The draw methods read is_cancel_button_touchdown, is_come_from_game_over,
	 * is_restart_touch_down and is_menu_touch_down to pick regions; is_cancel_button_touchup and
	 * done_flag are only stored and returned.
	 */
	private boolean is_cancel_button_touchup = false;
	private boolean done_flag = false;
	private boolean is_come_from_game_over = false;
	private boolean is_restart_touch_down = false;
	private boolean is_menu_touch_down = false;
	
	
	//-----------------
	//背景
	private Rectangle highscores_rectangle = null;
	//X轴移动值
	private float step_x = 0.0f;
	//X轴起始点
	private float begin_position_x = 0.0f;
	
	/**
	 * Bounds of the close button, shifted by begin_position_x like the panel; ShowBackground draws
	 * it only outside the game-over layout.
	 */
	private Rectangle highscores_cancel_rectangle = null;
	
	//-----------------------------------------------------------
	//构造函数
	public HighScoresGameScreen()
	{
		//----------------------------------------------------------
		//Asset Manager已加载高分界面的纹理
		if(LoadGameScreen.asset_manager.isLoaded("highscores_background.png"))
		{
			//加载纹理图片
			highscores_background = LoadGameScreen.
					asset_manager.
					get("highscores_background.png", Texture.class);
			// Linear filtering for both minification and magnification smooths the regions when
			// they are stretched to world-unit sizes.
			highscores_background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			
			//关闭
			highscores_cancel_texture = new TextureRegion
					(highscores_background, 439, 71, 64, 67);
			
			//背景
			highscores_background_texture = new TextureRegion
					(highscores_background, 2, 2, 435, 651);
			

			// Pressed look of the close button, the same 64 by 67 size as
			// highscores_cancel_texture, so the two can swap inside one rectangle.
			highscores_cancel_effect_texture = new TextureRegion
					(highscores_background, 439, 2, 64, 67); 
			
			// The digit glyphs and the remaining regions come from this same atlas, so they are
			// built only inside this branch. Without the atlas, scores_class stays null together
			// with every region.
			CreateIntegerToLetterMap();
		}	
		
	
		//---------------------------------------------------------
		//利用Shared Preferences来存数据
		//此处存放我们的HighScores
		highscores_preferences = DradeNorActivity.current_activity
				.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
			
		//创建一个Editor
		highscores_editor = highscores_preferences.edit();
	
		//----------------------------------------------------------
		coin_preferences = DradeNorActivity.current_activity
				.getSharedPreferences(COIN_FILE_NAME, Context.MODE_PRIVATE);
		// Each scene gets its own private preferences file and editor, built the same way as
		// highscores_preferences.
		coin_editor = coin_preferences.edit();
		
		turntable_preferences = DradeNorActivity.current_activity
				.getSharedPreferences(TURNTABLE_FILE_NAME, Context.MODE_PRIVATE);
		turntable_editor = turntable_preferences.edit();
		
		classic_preferences = DradeNorActivity.current_activity.
				getSharedPreferences(CLASSIC_FILE_NAME, Context.MODE_PRIVATE);
		classic_editor = classic_preferences.edit();
		
		christmas_preferences = DradeNorActivity.current_activity
				.getSharedPreferences(CHRISTMAS_FILE_NAME, Context.MODE_PRIVATE);
		christmas_editor = christmas_preferences.edit();
		
		
		//-----------------------------------------------------------------------
		//清空各个得分列表，显示时再从文件中读入
		highscores_arraylist.clear();
		// With empty lists, GetHighScores returns 0 and ShowHighScoresRank reads from the files on
		// first display, until a file is read or a score is added.
		coin_highscores_arraylist.clear();
		turntable_highscores_arraylist.clear();
		classic_highscrores_arraylist.clear();
		christmas_highscrores_arraylist.clear();
		
		
		//----------------------------------------------------------
		//按得分从高到低排序
		comparator = new Comparator<HighScoresElements >()
		{
			// Orders the highest score first: returning 1 when the left score is smaller moves it
			// later. For scores 50, 120, 80, Collections.sort gives 120, 80, 50. Equal scores
			// return 0 and keep their relative order, because Collections.sort is stable.
			@Override
			public int compare(HighScoresElements current_high_scores_element
								, HighScoresElements next_high_scores_element) 
			{
				if(current_high_scores_element.scores < next_high_scores_element.scores)
				{
					return 1;
				}else if(current_high_scores_element.scores > next_high_scores_element.scores)
				{
					return -1;
				}else
				{
					return 0;
				}
			}
		};
	}
	
	//--------------------------------------------------------
	//创建数字和字母对应表
	public void CreateIntegerToLetterMap()
	{
		// Builds the digit font used for rank numbers and scores, then cuts the dot, dash and
		// game-over button regions. It reads highscores_background, so that texture must be
		// fetched first, as the constructor does.
		scores_class = new NumberClass();
		// This digit order, 1 to 9 and then 0, is passed alongside number_letter_map_array element
		// for element. The first glyph region therefore sits next to 1 and the last next to 0.
		int[] number_index_array = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
		
		
		//-------------------------------------
		Letter[] number_letter_map_array = new Letter[10];
		// The glyphs lie side by side on one 27-pixel-high strip at y 659, each starting where the
		// previous one ends: 2 + 12 = 14, 14 + 15 = 29, and so on up to 140 + 16 = 156. The Letter
		// arguments repeat the region's own x, y, width and height.
		number_letter_map_array[0] = new Letter(2, 659, 12, 27, 
				new TextureRegion(highscores_background, 2, 659, 12, 27));
		
		number_letter_map_array[1] = new Letter(14, 659, 15, 27, 
				new TextureRegion(highscores_background, 14, 659, 15, 27));
		
		number_letter_map_array[2] = new Letter(29, 659, 16, 27, 
				new TextureRegion(highscores_background, 29, 659, 16, 27));
		
		number_letter_map_array[3] = new Letter(45, 659, 17, 27, 
				new TextureRegion(highscores_background, 45, 659, 17, 27));
		
		number_letter_map_array[4] = new Letter(62, 659, 16, 27, 
				new TextureRegion(highscores_background, 62, 659, 16, 27));
	
		number_letter_map_array[5] = new Letter(78, 659, 16, 27, 
				new TextureRegion(highscores_background, 78, 659, 16, 27));
		
		number_letter_map_array[6] = new Letter(94, 659, 14, 27, 
				new TextureRegion(highscores_background, 94, 659, 14, 27));
		
		number_letter_map_array[7] = new Letter(108, 659, 16, 27, 
				new TextureRegion(highscores_background, 108, 659, 16, 27));
		
		number_letter_map_array[8] = new Letter(124, 659, 16, 27, 
				new TextureRegion(highscores_background, 124, 659, 16, 27));
		
		number_letter_map_array[9] = new Letter(140, 659, 16, 27, 
				new TextureRegion(highscores_background, 140, 659, 16, 27));
		
		
		//------------------------------------------------------------------
		//创建数字和字母的对应图
		scores_class.SetIntegerToLetterMap(number_index_array, number_letter_map_array);
		
		// The dot is drawn after every rank number, and the dash marks ranks without a score.
		point_texture = new TextureRegion
				(highscores_background, 160, 681, 7, 7);
		
		line_texture = new TextureRegion
				(highscores_background, 167, 682, 12, 6);
		
		// Regions for the game-over buttons; ShowRestartAndMenu chooses among them depending on
		// which button is held.
		restart_button_texture = new TextureRegion
				(highscores_background, 205, 663, 226, 30);
		
		menu_button_texture = new TextureRegion
				(highscores_background, 11, 791, 226, 93);
		
		restart_button_background_texture = new TextureRegion
				(highscores_background, 0, 694, 205, 68);
		
		reatert_button_background_effect_texture = new TextureRegion
				(highscores_background, 205, 694, 226, 93);
		
	}
	
	//------------------------------------------------------------------
	//设置从游戏结束到HighScores Screen
	public void SetComeFromGameOver(boolean _is_come_from_game_over)
	{
		// Switches between two layouts. The game-over one shows restart and menu buttons, hides
		// the close button, and starts the rows 3.5 units higher (23.7 versus 20.2). The other one
		// shows the close button.
		is_come_from_game_over = _is_come_from_game_over;
	}
	
	//------------------------------------------------------------------
	//判断是否是从Game Over到HighScores Screen
	public boolean GetComeFromGameOver()
	{
		return is_come_from_game_over;
	}
	
	//------------------------------------------------------------------
	//设置重新开始按钮是否被点击
	public void SetRestartTouchDown(boolean _is_restart_touch_down)
	{
		// Written by outside touch handling; while it is true, ShowRestartAndMenu draws the
		// restart-pressed layout.
		is_restart_touch_down = _is_restart_touch_down;
	}
	
	//------------------------------------------------------------------
	//判断重新开始按钮是否被点击
	public boolean GetRestartTouchDown()
	{
		return is_restart_touch_down;
	}
	
	//------------------------------------------------------------------
	//判断返回Menu
	public void SetMenuTouchDown(boolean _is_menu_touch_down)
	{
		// Written by outside touch handling; while it is true, ShowRestartAndMenu draws the
		// menu-pressed layout.
		is_menu_touch_down = _is_menu_touch_down;
	}
	
	//------------------------------------------------------------------
	//判断返回Menu
	public boolean GetMenuTouchDown()
	{
		return is_menu_touch_down;
	}
	
	//------------------------------------------------------------------
	//判断High Scores Screen上面的背景移动是否结束
	public void SetDoneFlag(boolean _done_flag)
	{
		// Only stored and returned; no draw method in this class reads it.
		done_flag = _done_flag;
	}
	
	//------------------------------------------------------------------
	//判断High Scores Screen上面的背景移动是否结束
	public boolean GetDoneFlag()
	{
		return done_flag;
	}
	
	//------------------------------------------------------------------
	//High Scores Screen的坐标
	public void SetHighScoresRectangle(Rectangle _highscores_rectangle)
	{
		// The panel's position and size in world units. Every draw in this class reads its x or y,
		// so it must be set before Show or ShowRestartAndMenu runs.
		highscores_rectangle = _highscores_rectangle;
	}
	
	//------------------------------------------------------------------
	//High Scores Screen的坐标
	public Rectangle GetHighScoresRectangle()
	{
		return highscores_rectangle;
	}
	
	//------------------------------------------------------------------
	//X轴移动值
	public void SetStepX(float _step_x)
	{
		// Only stored and returned; the draw methods shift by begin_position_x, not by this value.
		step_x = _step_x;
	}
	
	public float GetStepX()
	{
		return step_x;
	}
	
	//------------------------------------------------------------------
	//High Scores Screen的坐标
	public void SetBeginPositionX(float _begin_position_x)
	{
		// Added to every x coordinate drawn here. Changing it slides the panel, close button, rows
		// and game-over buttons together without touching the rectangles.
		begin_position_x = _begin_position_x;
	}
	
	//------------------------------------------------------------------
	//High Scores Screen的坐标
	public float GetBeginPositionX()
	{
		return begin_position_x;
	}
	
	//------------------------------------------------------------------
	//取消号的坐标
	public void SetCancelRectangle(Rectangle _cancel_rectangle)
	{
		// ShowBackground reads this rectangle whenever is_come_from_game_over is false, so it
		// needs to be set for the normal layout.
		highscores_cancel_rectangle = _cancel_rectangle;
	}
	
	public Rectangle GetCancelRectangle()
	{
		return highscores_cancel_rectangle;
	}
	
	//------------------------------------------------------------------
	//取消号是否被按下
	public void SetCancelButtonTouchDown(boolean button_touch)
	{
		// While this is true, ShowBackground draws highscores_cancel_effect_texture instead of the
		// normal close region.
		is_cancel_button_touchdown = button_touch;
	}
	
	//------------------------------------------------------------------
	//取消号是否被按下
	public boolean GetCancelButtonTouchDown()
	{
		return is_cancel_button_touchdown;
	}
	
	//------------------------------------------------------------------
	//取消号是否被Up
	public void SetCancelButtonTouchUp(boolean button_touch)
	{
		// Only stored and returned for the outside touch code; nothing here reads it when drawing.
		is_cancel_button_touchup = button_touch;
	}
	
	//------------------------------------------------------------------
	//取消号是否被Up
	public boolean GetCancelButtonTouchUp()
	{
		return is_cancel_button_touchup;
	}
	
	//---------------------------------------------------------
	//High scores Screen
	public void Show(SpriteBatch spritebatch, int scene_select_index)
	{
		//---------------------------------------------------------
		//画背景High Scores Screen ，取消按钮
		ShowBackground(spritebatch);
		
		//---------------------------------------------------------
		//显示High Scores
		ShowHighScoresRank(spritebatch, scene_select_index);
	}
	
	//------------------------------------------------------------------
	//显示重新开始游戏，以及返回首页的按钮
	public void ShowRestartAndMenu(SpriteBatch spritebatch)
	{
		
		//-----------------------------------------------------------------
		//重新开始游戏这个提示
		if(is_come_from_game_over)
		{
			// Three layouts follow: restart held, menu held, and neither held. With restart held,
			// the highlighted region at offset 0.3 takes the place of the plain left background at
			// 1.0, while the plain background stays on the right at 11.0.
			if(is_restart_touch_down)
			{
				if(reatert_button_background_effect_texture!=null)
				{
					spritebatch.draw(reatert_button_background_effect_texture, 
							begin_position_x+highscores_rectangle.x+0.3f, 5.4f, 10.6f, 4.7f);
				}
				if(restart_button_texture!=null)
				{
					// The restart label at offset 2.65 and the menu region at 8.75 use the same
					// place in all three layouts. They are drawn after the left background, so
					// they sit on top of it.
					spritebatch.draw(restart_button_texture, 
							begin_position_x+highscores_rectangle.x+2.65f, 6.2f, 13.5f, 1.9f);
				}
				if(restart_button_background_texture!=null)
				{
					spritebatch.draw(restart_button_background_texture, 
							begin_position_x+highscores_rectangle.x+11.0f, 6.0f, 9.0f, 3.3f);
				}
				if(menu_button_texture!=null)
				{
					spritebatch.draw(menu_button_texture, 
							begin_position_x+highscores_rectangle.x+8.75f, 4.8f, 13.5f, 5.9f);
				}	
			}
			
			// With menu held, the left background stays plain at 1.0, and the highlighted region
			// at 10.3 takes the place of the plain right background at 11.0. If both flags are
			// true, this block draws over the previous one in the same frame.
			if(is_menu_touch_down)
			{
				if(restart_button_background_texture!=null)
				{
					spritebatch.draw(restart_button_background_texture, 
							begin_position_x+highscores_rectangle.x+1.0f, 6.0f, 9.0f, 3.3f);
				}
				if(restart_button_texture!=null)
				{
					spritebatch.draw(restart_button_texture, 
							begin_position_x+highscores_rectangle.x+2.65f, 6.2f, 13.5f, 1.9f);
				}
				if(reatert_button_background_effect_texture!=null)
				{
					spritebatch.draw(reatert_button_background_effect_texture, 
							begin_position_x+highscores_rectangle.x+10.3f, 5.4f, 10.6f, 4.7f);
				}
				if(menu_button_texture!=null)
				{
					spritebatch.draw(menu_button_texture, 
							begin_position_x+highscores_rectangle.x+8.75f, 4.8f, 13.5f, 5.9f);
				}
			}
			
			// Neither button held: both slots use the plain background, at offsets 1.0 and 11.0.
			if(!is_restart_touch_down	
				&& !is_menu_touch_down)
			{
				if(restart_button_background_texture!=null)
				{
					spritebatch.draw(restart_button_background_texture, 
							begin_position_x+highscores_rectangle.x+1.0f, 6.0f, 9.0f, 3.3f);
				}
				if(restart_button_texture!=null)
				{
					spritebatch.draw(restart_button_texture, 
							begin_position_x+highscores_rectangle.x+2.65f, 6.2f, 13.5f, 1.9f);
				}
				if(restart_button_background_texture!=null)
				{
					spritebatch.draw(restart_button_background_texture, 
							begin_position_x+highscores_rectangle.x+11.0f, 6.0f, 9.0f, 3.3f);
				}
				if(menu_button_texture!=null)
				{
					spritebatch.draw(menu_button_texture, 
							begin_position_x+highscores_rectangle.x+8.75f, 4.8f, 13.5f, 5.9f);
				}
			}
		}	
		
	}
	
	//------------------------------------------------------------------
	//显示background的背景
	public void ShowBackground(SpriteBatch spritebatch)
	{
		// The panel background is stretched over the whole rectangle and shifted sideways by
		// begin_position_x.
		if(highscores_background_texture!=null)
		{
			spritebatch.draw(highscores_background_texture, 
					begin_position_x + highscores_rectangle.x, highscores_rectangle.y,
					highscores_rectangle.width, highscores_rectangle.height);
		}
		
		// The close button is drawn only outside the game-over layout; in that layout
		// ShowRestartAndMenu draws restart and menu buttons instead.
		if(!is_come_from_game_over)
		{
			// The normal and pressed close regions fill the same rectangle, so pressing swaps the
			// image in place.
			if(is_cancel_button_touchdown)
			{
				if(highscores_cancel_effect_texture!=null)
				{
					spritebatch.draw(highscores_cancel_effect_texture, 
							begin_position_x+highscores_cancel_rectangle.x, highscores_cancel_rectangle.y,
							highscores_cancel_rectangle.width, highscores_cancel_rectangle.height);
				}
			}else
			{
				if(highscores_cancel_texture!=null)
				{
					spritebatch.draw(highscores_cancel_texture, 
							begin_position_x+highscores_cancel_rectangle.x, highscores_cancel_rectangle.y,
							highscores_cancel_rectangle.width, highscores_cancel_rectangle.height);
				}
			}
		}	
	}
	
	
	//--------------------------------------------------------------------
	//得到对应场景的最高分，没有记录则返回0
	public long GetHighScores(int scene_select_index)
	{
		// Element 0 is the best score once the list is sorted or loaded from a sorted file. A list
		// with nothing loaded or added yet gives 0.
		if(scene_select_index == 0)
		{
			if(highscores_arraylist.size() == 0)
			{
				if(highscores_arraylist.size() == 0)
				{
					return 0;
				}else
				{
					return highscores_arraylist.get(0).scores;
				}
			}else
			{
				return highscores_arraylist.get(0).scores;
			}
		}else if(scene_select_index == 1)
		{
			if(coin_highscores_arraylist.size() == 0)
			{
				if(coin_highscores_arraylist.size() == 0)
				{
					return 0;
				}else
				{
					return coin_highscores_arraylist.get(0).scores;
				}
			}else
			{
				return coin_highscores_arraylist.get(0).scores;
			}
		}else if(scene_select_index == 2)
		{
			if(turntable_highscores_arraylist.size() == 0)
			{
				if(turntable_highscores_arraylist.size() == 0)
				{
					return 0;
				}else
				{
					return turntable_highscores_arraylist.get(0).scores;
				}
			}else
			{
				return turntable_highscores_arraylist.get(0).scores;
			}
		}else if(scene_select_index == 3)
		{
			if(classic_highscrores_arraylist.size() == 0)
			{
				if(classic_highscrores_arraylist.size() == 0)
				{
					return 0;
				}else
				{
					return classic_highscrores_arraylist.get(0).scores;
				}
			}else
			{
				return classic_highscrores_arraylist.get(0).scores;
			}
		}else if(scene_select_index ==4)
		{
			if(christmas_highscrores_arraylist.size() == 0)
			{
				if(christmas_highscrores_arraylist.size() == 0)
				{
					return 0;
				}else
				{
					return christmas_highscrores_arraylist.get(0).scores;
				}
			}else
			{
				return christmas_highscrores_arraylist.get(0).scores;
			}
		}
		// An index outside 0 to 4 matches no branch and also returns 0.
		return 0;
	}
	
	//--------------------------------------------------------------------
	//显示High Scores的排名
	public void ShowHighScoresRank(SpriteBatch spritebatch, int scene_select_index)
	{
		// The scene's file is read only while its list is empty, so later calls draw from memory.
		// A file with no keys leaves the list empty and is read again on the next call. An index
		// outside 0 to 4 draws no rows.
		if(scene_select_index == 0)
		{
			if(highscores_arraylist.size() == 0)
			{
				readFromFile(scene_select_index);
				ShowInformation(spritebatch, scene_select_index);
			}else
			{
				ShowInformation(spritebatch, scene_select_index);
			}
		}else if(scene_select_index == 1)
		{
			if(coin_highscores_arraylist.size() == 0)
			{
				readFromFile(scene_select_index);
				ShowInformation(spritebatch, scene_select_index);
			}else
			{
				ShowInformation(spritebatch, scene_select_index);
			}
		}else if(scene_select_index == 2)
		{
			if(turntable_highscores_arraylist.size() == 0)
			{
				readFromFile(scene_select_index);
				ShowInformation(spritebatch, scene_select_index);
			}else
			{
				ShowInformation(spritebatch, scene_select_index);
			}
		}else if(scene_select_index == 3)
		{
			if(classic_highscrores_arraylist.size() == 0)
			{
				readFromFile(scene_select_index);
				ShowInformation(spritebatch, scene_select_index);
			}else
			{
				ShowInformation(spritebatch, scene_select_index);
			}
		}else if(scene_select_index ==4)
		{
			if(christmas_highscrores_arraylist.size() == 0)
			{
				readFromFile(scene_select_index);
				ShowInformation(spritebatch, scene_select_index);
			}else
			{
				ShowInformation(spritebatch, scene_select_index);
			}
		}
	}
	
	//---------------------------------------------------------------------
	//画出前十名，没有记录的名次画横线
	public void ShowInformation(SpriteBatch spritebatch, int scene_select_index)
	{
		// For indexes 0 to 4, this draws PERSONS_NUMBER rows: real scores for the first min(size,
		// 10) ranks, and dashes for the rest. With 3 entries, rows 0 to 2 show scores and rows 3
		// to 9 show dashes; with 12 entries, only rows 0 to 9 are drawn.
		if(scene_select_index == 0)
		{
			if(highscores_arraylist.size()<=PERSONS_NUMBER)
			{
				for(int i = 0; i<highscores_arraylist.size(); i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
				
				for(int i = highscores_arraylist.size(); i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, false, scene_select_index);
				}
			}else
			{
				for(int i = 0; i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
			}
		}else if(scene_select_index == 1)
		{
			// Same row split as scene 0, measured against coin_highscores_arraylist.
			if(coin_highscores_arraylist.size()<=PERSONS_NUMBER)
			{
				for(int i = 0; i< coin_highscores_arraylist.size(); i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
				
				for(int i = coin_highscores_arraylist.size(); i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, false, scene_select_index);
				}
			}else
			{
				for(int i = 0; i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
			}
		}else if(scene_select_index == 2)
		{
			// Same row split as scene 0, measured against turntable_highscores_arraylist.
			if(turntable_highscores_arraylist.size()<=PERSONS_NUMBER)
			{
				for(int i = 0; i< turntable_highscores_arraylist.size(); i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
				
				for(int i = turntable_highscores_arraylist.size(); i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, false, scene_select_index);
				}
			}else
			{
				for(int i = 0; i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
			}
		}else if(scene_select_index == 3)
		{
			// Same row split as scene 0, measured against classic_highscrores_arraylist.
			if(classic_highscrores_arraylist.size()<=PERSONS_NUMBER)
			{
				for(int i = 0; i<classic_highscrores_arraylist.size(); i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
				
				for(int i = classic_highscrores_arraylist.size(); i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, false, scene_select_index);
				}
			}else
			{
				for(int i = 0; i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
			}
		}else if(scene_select_index == 4)
		{
			// Same row split as scene 0, measured against christmas_highscrores_arraylist.
			if(christmas_highscrores_arraylist.size()<=PERSONS_NUMBER)
			{
				for(int i = 0; i<christmas_highscrores_arraylist.size(); i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
				
				for(int i = christmas_highscrores_arraylist.size(); i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, false, scene_select_index);
				}
			}else
			{
				for(int i = 0; i<PERSONS_NUMBER; i++)
				{
					DrawRankInformation(spritebatch, i, true, scene_select_index);
				}
			}
		}
	}
	
	//---------------------------------------------------------------------
	//画出某一名次的序号和得分
	public void DrawRankInformation(SpriteBatch spritebatch, 
									int position_index, 
									boolean position_flag, int scene_select_index)
	{
		// Each row steps down 2.0 units per rank from a base row. In game-over mode, index 0 sits
		// at rectangle y + 23.7 and index 9 at y + 23.7 - 18.0 = y + 5.7; in the normal layout,
		// index 9 sits at y + 2.2.
		float temp_x = 0.0f;
		float temp_y = 0.0f;
	
		// The x is the same in both layouts; only the starting y changes, by 3.5 units.
		if(is_come_from_game_over)
		{
			temp_x = highscores_rectangle.x + 2.3f;
			temp_y = highscores_rectangle.y 
					+ 23.7f - position_index*2.0f;
		}else
		{
			temp_x = highscores_rectangle.x + 2.3f;
			temp_y = highscores_rectangle.y 
					+ 20.2f - position_index*2.0f;
		}
		
		
		// The rank is drawn as position_index + 1, so row 0 reads 1. It is right-aligned in a
		// 1.0-wide box starting at temp_x. Every number here uses the same SetScale, DrawWrapped,
		// ClearNumberArray sequence.
		scores_class.SetScale(0.045f, 0.04f);
		scores_class.DrawWrapped(spritebatch, position_index+1, 
				begin_position_x + temp_x, temp_y, 1.0f, NumberClass.HAlignment.RIGHT);
		scores_class.ClearNumberArray();
		
		// The dot sits 1.15 units right of the rank column and 0.1 below temp_y.
		if(point_texture!=null)
		{
			spritebatch.draw(point_texture, 
					begin_position_x + temp_x+1.15f, temp_y - 0.1f, 0.3f, 0.3f);
		}
		
		if(scene_select_index == 0)
		{
			// Rows below rectangle y + 0.8 get no score or dash. With ten rows the lowest one is
			// at y + 2.2, so the check only matters if rows are added or the spacing changes.
			if(temp_y >= highscores_rectangle.y+0.8f)
			{
				// position_flag is true only for indexes below the list size, as ShowInformation
				// passes it, so the get(position_index) below stays in range.
				if(position_flag)
				{
					scores_class.SetScale(0.045f, 0.04f);
					// The score is right-aligned in an 8.0-wide box starting 8.3 units right of
					// the rank column, so scores of any digit count end at the same edge.
					scores_class.DrawWrapped(spritebatch, highscores_arraylist.get(position_index).scores, 
							begin_position_x + temp_x+8.3f, temp_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}else
				{
					// An empty rank gets two short dash regions 0.5 apart, near the right end of
					// the score box (8.3 to 16.3).
					if(line_texture!=null)
					{
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.4f, temp_y, 0.4f, 0.4f);
						
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.9f, temp_y, 0.4f, 0.4f);
					}
				}
			}
		}else if(scene_select_index == 1)
		{
			// Same row logic as scene 0, reading coin_highscores_arraylist.
			if(temp_y >= highscores_rectangle.y+0.8f)
			{
				if(position_flag)
				{
					scores_class.SetScale(0.045f, 0.04f);
					scores_class.DrawWrapped(spritebatch, coin_highscores_arraylist.get(position_index).scores, 
							begin_position_x + temp_x+8.3f, temp_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}else
				{
					if(line_texture!=null)
					{
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.4f, temp_y, 0.4f, 0.4f);
						
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.9f, temp_y, 0.4f, 0.4f);
					}
				}
			}
		}else if(scene_select_index == 2)
		{
			// Same row logic as scene 0, reading turntable_highscores_arraylist.
			if(temp_y >= highscores_rectangle.y+0.8f)
			{
				if(position_flag)
				{
					scores_class.SetScale(0.045f, 0.04f);
					scores_class.DrawWrapped(spritebatch, turntable_highscores_arraylist.get(position_index).scores, 
							begin_position_x + temp_x+8.3f, temp_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}else
				{
					if(line_texture!=null)
					{
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.4f, temp_y, 0.4f, 0.4f);
						
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.9f, temp_y, 0.4f, 0.4f);
					}
				}
			}
		}else if(scene_select_index == 3)
		{
			// Same row logic as scene 0, reading classic_highscrores_arraylist.
			if(temp_y >= highscores_rectangle.y+0.8f)
			{
				if(position_flag)
				{
					scores_class.SetScale(0.045f, 0.04f);
					scores_class.DrawWrapped(spritebatch, classic_highscrores_arraylist.get(position_index).scores, 
							begin_position_x + temp_x+8.3f, temp_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}else
				{
					if(line_texture!=null)
					{
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.4f, temp_y, 0.4f, 0.4f);
						
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.9f, temp_y, 0.4f, 0.4f);
					}
				}
			}
		}else if(scene_select_index == 4)
		{
			// Same row logic as scene 0, reading christmas_highscrores_arraylist.
			if(temp_y >= highscores_rectangle.y+0.8f)
			{
				if(position_flag)
				{
					scores_class.SetScale(0.045f, 0.04f);
					scores_class.DrawWrapped(spritebatch, christmas_highscrores_arraylist.get(position_index).scores, 
							begin_position_x + temp_x+8.3f, temp_y, 8.0f, NumberClass.HAlignment.RIGHT);
					scores_class.ClearNumberArray();
				}else
				{
					if(line_texture!=null)
					{
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.4f, temp_y, 0.4f, 0.4f);
						
						spritebatch.draw(line_texture, 
								begin_position_x + temp_x+15.9f, temp_y, 0.4f, 0.4f);
					}
				}
			}
		}
		
	}
	
	
	//----------------------------------------------------------------------------
	public void readFromFile(int scene_select_index)
	{
		//用SharedPreferences读取
		
		if(scene_select_index == 0)
		{
			// Keys are read in order from "0" to "9". writeIntoFile stores the list already
			// sorted, so appending in key order rebuilds it highest first without sorting again. A
			// missing key is skipped and simply makes the list shorter.
			try  
	        {  
				//从 Shared Preferences中读取文件
				for(int i = 0; i<10; i++)
				{
					if(highscores_preferences.contains(String.valueOf(i)))
					{
						//------------------------------------------------
						//此处可以得到存放的数据，然后根据这个得到数据
						//即将Line给Parse好，加载进数据
						String line_string = highscores_preferences.getString(String.valueOf(i), null);
						// Each stored value is a score as a decimal string; ParseHighScoresLine
						// turns it into an entry on this scene's list.
						ParseHighScoresLine(line_string, scene_select_index);
					}
					
				}	
	        }catch (Exception e) 
	        {
	             // Any exception stops reading this file; entries appended before it stay in the
	             // list.
	             e.printStackTrace();  
	        }	
		}else if(scene_select_index == 1)
		{
			// Same read loop as scene 0, from coin_preferences into coin_highscores_arraylist.
			try  
	        {  
				//从 Shared Preferences中读取文件
				for(int i = 0; i<10; i++)
				{
					if(coin_preferences.contains(String.valueOf(i)))
					{
						//------------------------------------------------
						//此处可以得到存放的数据，然后根据这个得到数据
						//即将Line给Parse好，加载进数据
						String line_string = coin_preferences.getString(String.valueOf(i), null);
						ParseHighScoresLine(line_string, scene_select_index);
					}
					
				}	
	        }catch (Exception e) 
	        {
	             e.printStackTrace();  
	        }	
		}else if(scene_select_index == 2)
		{
			// Same read loop as scene 0, from turntable_preferences into
			// turntable_highscores_arraylist.
			try  
	        {  
				//从 Shared Preferences中读取文件
				for(int i = 0; i<10; i++)
				{
					if(turntable_preferences.contains(String.valueOf(i)))
					{
						//------------------------------------------------
						//此处可以得到存放的数据，然后根据这个得到数据
						//即将Line给Parse好，加载进数据
						String line_string = turntable_preferences.getString(String.valueOf(i), null);
						ParseHighScoresLine(line_string, scene_select_index);
					}
					
				}	
	        }catch (Exception e) 
	        {
	             e.printStackTrace();  
	        }	
		}else if(scene_select_index == 3)
		{
			// Same read loop as scene 0, from classic_preferences into
			// classic_highscrores_arraylist.
			try  
	        {  
				//从 Shared Preferences中读取文件
				for(int i = 0; i<10; i++)
				{
					if(classic_preferences.contains(String.valueOf(i)))
					{
						//------------------------------------------------
						//此处可以得到存放的数据，然后根据这个得到数据
						//即将Line给Parse好，加载进数据
						String line_string = classic_preferences.getString(String.valueOf(i), null);
						ParseHighScoresLine(line_string, scene_select_index);
					}
					
				}	
	        }catch (Exception e) 
	        {
	             e.printStackTrace();  
	        }	
		}else if(scene_select_index == 4)
		{
			// Same read loop as scene 0, from christmas_preferences into
			// christmas_highscrores_arraylist.
			try  
	        {  
				//从 Shared Preferences中读取文件
				for(int i = 0; i<10; i++)
				{
					if(christmas_preferences.contains(String.valueOf(i)))
					{
						//------------------------------------------------
						//此处可以得到存放的数据，然后根据这个得到数据
						//即将Line给Parse好，加载进数据
						String line_string = christmas_preferences.getString(String.valueOf(i), null);
						ParseHighScoresLine(line_string, scene_select_index);
					}
					
				}	
	        }catch (Exception e) 
	        {
	             e.printStackTrace();  
	        }	
		}
		
	}
	//---------------------------------------------------------------------------
	//解析Line
	public void ParseHighScoresLine(String line_string, int scene_select_index)
	{	
		// Turns one stored value into a list entry and appends it to the scene's list. The name is
		// always null, because the files hold scores only.
		Long scores = null;
		
		try
		{
			// A value that is not a valid long, such as null or text, throws here. The exception
			// is printed, scores stays null, and the entry is still built with that value.
			scores = Long.parseLong(line_string);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		
		HighScoresElements temp_highscores_element = new HighScoresElements(null, scores);
		
		//--------------------------------------------------------------------------
		if(scene_select_index == 0)
		{
			// An index outside 0 to 4 matches no branch, and the new entry is dropped.
			highscores_arraylist.add(temp_highscores_element);
		}else if(scene_select_index == 1)
		{
			coin_highscores_arraylist.add(temp_highscores_element);
		}else if(scene_select_index == 2)
		{
			turntable_highscores_arraylist.add(temp_highscores_element);
		}
		else if(scene_select_index == 3)
		{
			classic_highscrores_arraylist.add(temp_highscores_element);
		}else if(scene_select_index == 4)
		{
			christmas_highscrores_arraylist.add(temp_highscores_element);
		}
	}
	//---------------------------------------------------------------------------
	//更新ArrayList以及写入文件
	public void UpdateArrayListAndFile(String name, long scores, int scene_select_index)
	{
		// Adds a score, sorts the scene's list again with the descending comparator, and rewrites
		// its file. The in-memory list keeps every added score, while the file keeps only the top
		// ten. For example, with ten stored scores down to 40, adding 35 places it at index 10: it
		// stays in memory but is not written. The file is rebuilt from memory alone, so scores
		// that are only on disk are dropped unless the list was read first.
		HighScoresElements temp_high_scores_element = new HighScoresElements(name, scores);
		
		//-----------------------------------------------
		//把这个数加入进去
		if(scene_select_index == 0)
		{
			// The new entry is appended at the end, and the sort then moves it to its rank before
			// anything is written.
			highscores_arraylist.add(temp_high_scores_element);
			//------------------------------------------------------
			//Sort
			Collections.sort(highscores_arraylist, comparator);
			//------------------------------------------------------
			//更新文件 
			writeIntoFile(scene_select_index);
		}else if(scene_select_index == 1)
		{
			coin_highscores_arraylist.add(temp_high_scores_element);
			//------------------------------------------------------
			//Sort
			Collections.sort(coin_highscores_arraylist, comparator);
			//------------------------------------------------------
			//更新文件 
			writeIntoFile(scene_select_index);
		}else if(scene_select_index == 2)
		{
			turntable_highscores_arraylist.add(temp_high_scores_element);
			//------------------------------------------------------
			//Sort
			Collections.sort(turntable_highscores_arraylist, comparator);
			//------------------------------------------------------
			//更新文件 
			writeIntoFile(scene_select_index);
		}else if(scene_select_index == 3)
		{
			classic_highscrores_arraylist.add(temp_high_scores_element);
			//------------------------------------------------------
			//Sort
			Collections.sort(classic_highscrores_arraylist, comparator);
			//------------------------------------------------------
			//更新文件 
			writeIntoFile(scene_select_index);
		}else if(scene_select_index == 4)
		{
			christmas_highscrores_arraylist.add(temp_high_scores_element);
			//------------------------------------------------------
			//Sort
			Collections.sort(christmas_highscrores_arraylist, comparator);
			//------------------------------------------------------
			//更新文件 
			writeIntoFile(scene_select_index);
		}
	}
	
	
	//-----------------------------------------------------------------
	public void writeIntoFile(int scene_select_index)
	{
		//利用Shared Preferences写入文件
		if(scene_select_index == 0)
		{
			// clear() marks every key for removal. On commit, Android applies the clear before the
			// puts made with the same editor, so ranks the new list no longer fills do not keep
			// old values.
			try
			{
				//-------------------------------------------------------
				//每次存放唯一的key是第几个
				
				highscores_editor.clear();
				
				int temp_number = 0;
				// Writes at most ten entries: 4 entries give keys "0" to "3", and 15 entries give
				// "0" to "9".
				if(highscores_arraylist.size() <= 10)
				{
					temp_number = highscores_arraylist.size();
				}else
				{
					temp_number = 10;
				}
				
				//-------------------------------------------------------
				//开始写入内容
				for(int i = 0; i<temp_number; i++ )
				{
					// The list is already sorted, so key i holds rank i + 1.
					HighScoresElements temp_high_scores_element = highscores_arraylist.get(i);
					
					// The key is the rank index as a string, and the value is the score as a
					// decimal string, which is the format readFromFile and ParseHighScoresLine
					// read back.
					highscores_editor.putString(String.valueOf(i), String.valueOf(temp_high_scores_element.scores));
					// commit writes synchronously, and the first commit also applies the pending
					// clear. With an empty list the loop never runs, nothing is committed, and the
					// file stays as it was.
					highscores_editor.commit();
					
				}	
			}catch (Exception e) {
				 // If a step fails partway, whatever earlier commits wrote stays in the file.
				 e.printStackTrace();  
		     }	
		}else if(scene_select_index == 1)
		{
			// Same rewrite as scene 0, using coin_editor and coin_highscores_arraylist.
			try
			{
				//-------------------------------------------------------
				//每次存放唯一的key是第几个
				
				coin_editor.clear();
				
				int temp_number = 0;
				if(coin_highscores_arraylist.size() <= 10)
				{
					temp_number = coin_highscores_arraylist.size();
				}else
				{
					temp_number = 10;
				}
				
				//-------------------------------------------------------
				//开始写入内容
				for(int i = 0; i<temp_number; i++ )
				{
					HighScoresElements temp_high_scores_element = coin_highscores_arraylist.get(i);
					
					coin_editor.putString(String.valueOf(i), String.valueOf(temp_high_scores_element.scores));
					coin_editor.commit();
					
				}	
			}catch (Exception e) {
				 e.printStackTrace();  
		     }	
		}else if(scene_select_index == 2)
		{
			// Same rewrite as scene 0, using turntable_editor and turntable_highscores_arraylist.
			try
			{
				//-------------------------------------------------------
				//每次存放唯一的key是第几个
				
				turntable_editor.clear();
				
				int temp_number = 0;
				if(turntable_highscores_arraylist.size() <= 10)
				{
					temp_number = turntable_highscores_arraylist.size();
				}else
				{
					temp_number = 10;
				}
				
				//-------------------------------------------------------
				//开始写入内容
				for(int i = 0; i<temp_number; i++ )
				{
					HighScoresElements temp_high_scores_element = turntable_highscores_arraylist.get(i);
					
					turntable_editor.putString(String.valueOf(i), String.valueOf(temp_high_scores_element.scores));
					turntable_editor.commit();
					
				}	
			}catch (Exception e) {
				 e.printStackTrace();  
		     }	
		}else if(scene_select_index == 3)
		{
			// Same rewrite as scene 0, using classic_editor and classic_highscrores_arraylist.
			try
			{
				//-------------------------------------------------------
				//每次存放唯一的key是第几个
				
				classic_editor.clear();
				
				int temp_number = 0;
				if(classic_highscrores_arraylist.size() <= 10)
				{
					temp_number = classic_highscrores_arraylist.size();
				}else
				{
					temp_number = 10;
				}
				
				//-------------------------------------------------------
				//开始写入内容
				for(int i = 0; i<temp_number; i++ )
				{
					HighScoresElements temp_high_scores_element = classic_highscrores_arraylist.get(i);
					
					classic_editor.putString(String.valueOf(i), String.valueOf(temp_high_scores_element.scores));
					classic_editor.commit();
					
				}	
			}catch (Exception e) {
				 e.printStackTrace();  
		     }	
		}else if(scene_select_index == 4)
		{
			// Same rewrite as scene 0, using christmas_editor and christmas_highscrores_arraylist.
			try
			{
				//-------------------------------------------------------
				//每次存放唯一的key是第几个
				
				christmas_editor.clear();
				
				int temp_number = 0;
				if(christmas_highscrores_arraylist.size() <= 10)
				{
					temp_number = christmas_highscrores_arraylist.size();
				}else
				{
					temp_number = 10;
				}
				
				//-------------------------------------------------------
				//开始写入内容
				for(int i = 0; i<temp_number; i++ )
				{
					HighScoresElements temp_high_scores_element = christmas_highscrores_arraylist.get(i);
					
					christmas_editor.putString(String.valueOf(i), String.valueOf(temp_high_scores_element.scores));
					christmas_editor.commit();
					
				}	
			}catch (Exception e) {
				 e.printStackTrace();  
		     }	
		}
	}
}
