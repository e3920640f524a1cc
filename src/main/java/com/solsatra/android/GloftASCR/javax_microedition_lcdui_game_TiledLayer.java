/*
 * Grid-of-tiles layer extending javax_microedition_lcdui_game_Layer in which the constructor and
 * every method only log an error under the tag Android Wrapper, and none of the grid, tile size or
 * image arguments is kept. Every int query returns 0, while setCell, fillCells, setAnimatedTile
 * and setStaticTileSet record nothing and paint draws nothing.
 */
package com.solsatra.android.GloftASCR;

import android.util.Log;

public class javax_microedition_lcdui_game_TiledLayer extends javax_microedition_lcdui_game_Layer {

	/**
	 * columns, rows and the tile sizes are not validated, so zero or negative values construct
	 * without an exception.
	 */
	public javax_microedition_lcdui_game_TiledLayer (int columns, int rows, final javax_microedition_lcdui_Image image, int tileWidth, int tileHeight)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  javax/microedition/lcdui/game/TiledLayer(int p0, int p1, javax.microedition.lcdui.Image p2, int p3, int p4)");
  	}
    
	/**
	 * Returns 0 on every call, so repeated calls return equal values.
	 */
	public int createAnimatedTile (int staticTileIndex)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  createAnimatedTile(int p0)");
		return (0);
  	}
    
	/**
	 * No range check is made on col, row, numCols or numRows; regions outside the grid raise no
	 * exception and getCell still reads 0.
	 */
	public void fillCells (int col, int row, int numCols, int numRows, int tileIndex)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  fillCells(int p0, int p1, int p2, int p3, int p4)");
  	}
    
	public int getAnimatedTile (int animatedTileIndex)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  getAnimatedTile(int p0)");
		return (0);
  	}
    
	/**
	 * Any col and row, inside the grid or not, yields 0.
	 */
	public int getCell (final int col, final int row)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  getCell(int p0, int p1)");
		return (0);
  	}
    
	/**
	 * The cell size getters return 0 regardless of the tileWidth and tileHeight given to the
	 * constructor or setStaticTileSet, so integer division by them throws ArithmeticException.
	 */
	public final int getCellHeight ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  getCellHeight()");
		return (0);
  	}
    
	public final int getCellWidth ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  getCellWidth()");
		return (0);
  	}
    
	public final int getColumns ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  getColumns()");
		return (0);
  	}
    
	public final int getRows ()
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  getRows()");
		return (0);
  	}
    
	@Override
	public final void paint (final javax_microedition_lcdui_Graphics g)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  paint(javax.microedition.lcdui.Graphics p0)");
  	}
    
	public void setAnimatedTile (int animatedTileIndex, int staticTileIndex)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  setAnimatedTile(int p0, int p1)");
  	}
    
	public void setCell (int col, int row, int tileIndex)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  setCell(int p0, int p1, int p2)");
  	}
    
	public void setStaticTileSet (final javax_microedition_lcdui_Image image, int tileWidth, int tileHeight)
  	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  setStaticTileSet(javax.microedition.lcdui.Image p0, int p1, int p2)");
  	}
}
