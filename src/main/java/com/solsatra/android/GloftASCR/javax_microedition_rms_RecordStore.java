/*
 * Emulates a record store on top of Android app-private files. An index file named after the store
 * holds the record count in its first byte. Each record lives in its own file named store name +
 * "_" + id, laid out as one id byte, a four-byte big-endian length, then the data.
 * openRecordStore(name, createIfNecessary) builds an instance whose constructor reads or creates
 * the index, and addRecord writes a record file before rewriting the index. getRecord and
 * getRecordSize parse record files, while the enumeration walks ids 1..count and skips ids whose
 * file is gone. Several members only return fixed values or do nothing.
 */
package com.solsatra.android.GloftASCR;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class javax_microedition_rms_RecordStore 
{
	/**
	 * Name of the index file; record files append "_" + id to it.
	 */
	private String recordName = null;
	/**
	 * Cached record count, reloaded from the index by getNumberOfRecords before most reads and
	 * writes.
	 */
	private int numRecords = 0;
	/**
	 * Id of the record last added or read.
	 */
	private int recordNumber = 0;	
	/**
	 * Length of the record last read or saved.
	 */
	private int recordSize = 0;
        
	public static final int AUTHMODE_PRIVATE 	= 0;
	public static final int AUTHMODE_ANY		= 1;

	/**
	 * Opens the store without creating it, so a missing index surfaces as
	 * RecordStoreNotFoundException from openRecordStore. It then deletes record files 1..count,
	 * logging and skipping any single failure, and finally deletes the index file.
	 */
	public static void deleteRecordStore(String name) 
		throws javax_microedition_rms_RecordStoreException, 
		javax_microedition_rms_RecordStoreNotFoundException
	{
		int i; 
		
		javax_microedition_rms_RecordStore rs = 
			openRecordStore(name, false);
		
		if (rs != null)
		{
			try
			{
				// Rereads the count unsigned from the index so the loop below covers every
				// assigned id; with a count of 3 it deletes name_1, name_2 and name_3.
				rs.getNumberOfRecords();

				for (i = 0; i < rs.numRecords; i++)
				{
					try
					{
						// Ids start at 1, matching addRecord, which assigns count + 1.
						int id = 1 + i;
						
						rs.deleteRecord(id);
					}
					catch (Exception e)
					{
						if (com_solsatra_android_wrapper_Utils.debugEnabled)
							Log.e("deleteRecordStore", "error deleting record " + i + " - " + e);
					}
				}
			}
			catch (Exception e)
			{
				if (com_solsatra_android_wrapper_Utils.debugEnabled)
					Log.e("deleteRecordStore", "error deleting recordStore - " + e);
			}
			
			rs.closeRecordStore();
			
			try
			{
				boolean deleted = false;
				
				// getFileStreamPath resolves the name in the same private files directory that
				// openFileOutput writes to.
				deleted = com_solsatra_android_wrapper_Utils.getContext().getFileStreamPath(rs.recordName).delete();
				
				if (!deleted)
					throw new javax_microedition_rms_RecordStoreException("Can't delete file " + rs.recordName);
			}
			catch (Exception e)
			{
				// Any failure, including the exception thrown just above, leaves as a fresh
				// RecordStoreException with the same message.
				throw new javax_microedition_rms_RecordStoreException("Can't delete file " + rs.recordName);
			}
		}
	}
	
	/**
	 * Reads the first index byte as 0..255; an empty file gives 0. A missing index throws
	 * FileNotFoundException, which addRecord, setRecord and getNumRecords treat as "no store".
	 */
	private void getNumberOfRecords() throws FileNotFoundException, IOException
	{
		FileInputStream in = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName);
		numRecords = in.read();
		if (numRecords < 0) numRecords = 0;// read() returns -1 on an empty file
		in.close();
	}
	
	/**
	 * The stream must sit just after the id byte. The four bytes are read big-endian, so 00 00 01
	 * 2C gives 300.
	 */
	private int getRecordSize(FileInputStream in) throws IOException
	{
		int size;
		byte b[] = new byte [4];
		for (int i = 0; i < b.length; i++)
		{
			b[i] = (byte)in.read();
		}
		size = ((int)b[0] & 0xff) << 24 |
		((int)b[1] & 0xff) << 16 |
		((int)b[2] & 0xff) << 8  |
		((int)b[3] & 0xff);
		// A truncated header reads -1 for each missing byte, which yields a negative or oversized
		// length; either is rejected here, before a buffer of that size is allocated.
		if (size < 0 || size > in.available())
			throw new IOException("invalid record size " + size);
		return size;
	}
	
	
	public static String[] listRecordStores() 
	{
		return null;
	}

        /**
         * This overload and the four-argument one return null without touching storage; only
         * openRecordStore(name, createIfNecessary) builds an instance.
         */
        public static javax_microedition_rms_RecordStore openRecordStore(String recordStoreName,String vendorName,String suiteName) 
		throws javax_microedition_rms_RecordStoreException,
		javax_microedition_rms_RecordStoreNotFoundException
	{
        	return null;
	}
        
	/**
	 * With createIfNecessary true, a missing store is created empty with count 0. With false,
	 * RecordStoreNotFoundException is raised instead.
	 */
	public static javax_microedition_rms_RecordStore openRecordStore(String name, boolean createIfNecessary)
		throws javax_microedition_rms_RecordStoreException,
		javax_microedition_rms_RecordStoreFullException,
		javax_microedition_rms_RecordStoreNotFoundException
        {
        	javax_microedition_rms_RecordStore record = null;
        	// The constructor's exception is kept aside and a new instance is thrown after the
        	// catch block, once it has been logged.
        	javax_microedition_rms_RecordStoreNotFoundException exc = null;
        	
        	try
        	{
        		record = new javax_microedition_rms_RecordStore(name, createIfNecessary);
        	}
        	catch (javax_microedition_rms_RecordStoreNotFoundException e)
        	{
        		if (com_solsatra_android_wrapper_Utils.debugEnabled) 
        			Log.e("RMS WRAPPER", "RecordStoreNotFoundException Thrown");        		
        		exc = new javax_microedition_rms_RecordStoreNotFoundException();
        	}
        	
        	if (exc != null)
        	{
        		//throw the exception to game to handle
        		if (com_solsatra_android_wrapper_Utils.debugEnabled)  
        			Log.e("RMS WRAPPER", "RecordStoreNotFoundException Thrown to GAME");        		
        		throw exc;
        	}
        	
        	return record;
        }
        
	public static javax_microedition_rms_RecordStore openRecordStore(String recordStoreName,
                                                  boolean createIfNecessary,
                                                  int authmode,
                                                  boolean writable) 
        	throws javax_microedition_rms_RecordStoreException,
        	javax_microedition_rms_RecordStoreFullException,
        	javax_microedition_rms_RecordStoreNotFoundException
	{	
		return null;
	}
	
	/**
	 * Always binds to the fixed index file name and creates it with count 0 when it can't be read;
	 * unlike the named constructor, it never throws.
	 */
	private javax_microedition_rms_RecordStore()
	{
		this.recordName = new String("game2.sav");
		try
		{
			FileInputStream in = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName);
			numRecords = ((byte)in.read());
			in.close();
		}
		catch (Exception e)
		{
			try {
				FileOutputStream out = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
				out.write(0);
				numRecords = 0;
				out.close();
			} catch (Exception e2) {
				if (com_solsatra_android_wrapper_Utils.debugEnabled)
					Log.e("RECORDSTORE ERROR:", "openRecordStore FAILED");
			}		
			
			if (com_solsatra_android_wrapper_Utils.debugEnabled)			
				Log.d("Recordstore: ", "File doesnt exist. creating one." );			
		}		
	}
	
	private javax_microedition_rms_RecordStore(String name, boolean createIfNecessary)
	throws javax_microedition_rms_RecordStoreNotFoundException
	{
		boolean throwExcep = false;
		
		// openFileInput and openFileOutput reject names that contain a path separator, so "a/b"
		// becomes "aSb"; a null name throws NullPointerException here.
		name = name.replace('/', 'S');
		this.recordName = new String(name);

		try
		{
			FileInputStream in = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName);
			// The byte cast keeps counts 0..127 but turns 128..255 negative, and an empty file's
			// -1 stays -1. getNumberOfRecords later rereads the value unsigned.
			numRecords = ((byte)in.read());
			in.close();
		}
		catch (Exception e)
		{
			try
			{
				// A created store is a one-byte index holding count 0; no record files exist yet.
				if (createIfNecessary)
				{
					FileOutputStream out = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
					out.write(0);
					numRecords = 0;
					out.close();
				}
				else
				{
					if (com_solsatra_android_wrapper_Utils.debugEnabled)
						Log.e("RECORDSTORE", "RMS doesnt exist and will not be created. try openRecordstore(name,   true   ) to force creation");
					
					// Only a flag is set here, because throwing inside this try would be swallowed
					// by the catch of e2 below.
					throwExcep = true;
				}
			}
			catch (Exception e2)
			{
				if (com_solsatra_android_wrapper_Utils.debugEnabled)
					Log.e("RECORDSTORE ERROR:", "openRecordStore FAILED");
			}
						
			if (com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.d("Recordstore: ", "File doesnt exist. creating one." );
		}
		
		if (throwExcep)
		{
			throw new javax_microedition_rms_RecordStoreNotFoundException();
		}
	}
        
	/**
	 * Does nothing: every method opens and closes its own streams, so no handle stays open.
	 */
	public void closeRecordStore() 
		throws javax_microedition_rms_RecordStoreNotOpenException, 
		javax_microedition_rms_RecordStoreException
	{
	}
	
	/**
	 * With a stored count of 2, it writes name_3, rewrites the index byte to 3 and returns 3. The
	 * returned id always equals the new count.
	 */
	public int addRecord(byte[] data, int offset, int numBytes) 
		throws javax_microedition_rms_RecordStoreNotOpenException,
		javax_microedition_rms_RecordStoreException,
		javax_microedition_rms_RecordStoreFullException
	{
		FileOutputStream out = null;

			try
			{
				getNumberOfRecords();
			}
			catch (Exception e)
			{
				if (com_solsatra_android_wrapper_Utils.debugEnabled)
					Log.e("RecordStore ERROR", "the game is trying to do a addRecord on a non existing file!!");
				// 0 is returned as the id when the index is missing; real ids start at 1.
				return 0;
			}

			
			try
			{
				// The record file is written first, and the index is opened for output (which
				// empties it) only after it was saved; if saving throws, the index is untouched.
				recordNumber = numRecords+1;
				saveRecordNumber(recordNumber, data, offset, numBytes);
				out = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
				// write(int) keeps only the low eight bits, so the index byte can represent counts
				// up to 255.
				out.write(numRecords+1);

			}
			catch (Exception e) {
				if (com_solsatra_android_wrapper_Utils.debugEnabled)
					Log.e("RECORDSTORE ERROR:", "addRecord FAILED");
			}	
			finally {
			    try {
			        if (out != null)
			        	out.close();
			    } catch (IOException e) {
			    
			    }
			}
			
			// keep numRecords in step so new records are added in order
			numRecords = recordNumber;

		return recordNumber;
	}

	public void addRecordListener(javax_microedition_rms_RecordListener listener) 
	{
	}
	
	
	/**
	 * Deletes only the record's file and leaves the index count as it is, so ids are not reused
	 * and later adds still go above it. The enumeration skips the gap by checking file existence;
	 * a missing file makes delete return false and raises RecordStoreException.
	 */
	public void deleteRecord(int recordId) 
		throws javax_microedition_rms_RecordStoreNotOpenException, 
		javax_microedition_rms_InvalidRecordIDException, 
		javax_microedition_rms_RecordStoreException
	{
		boolean deleted = false;
		
		try
		{
			deleted = com_solsatra_android_wrapper_Utils.getContext().getFileStreamPath(recordName + "_" + recordId).delete();
			
			if (!deleted)
				throw new javax_microedition_rms_RecordStoreException("Can't delete file " + 
					recordName + "_" + recordId);
		}
		catch (Exception e)
		{
			throw new javax_microedition_rms_RecordStoreException("Can't delete file " + 
				recordName + "_" + recordId);
		}
	}


        /**
         * Only iteration order by ascending id is provided; filter, comparator and keepUpdated do
         * not change which records are visited.
         */
        public javax_microedition_rms_RecordEnumeration enumerateRecords(javax_microedition_rms_RecordFilter filter, 
                                                          javax_microedition_rms_RecordComparator comparator, 
                                                          boolean keepUpdated) 
        	throws javax_microedition_rms_RecordStoreNotOpenException
      	{
          	return new RecordEnumerationImpl(this, filter, comparator, keepUpdated);
      	}
	
	public long getLastModified() 
	throws javax_microedition_rms_RecordStoreNotOpenException 
	{
		return 0;
	}


        public String getName() throws javax_microedition_rms_RecordStoreNotOpenException {
        	return null;
        }

	public int getNextRecordID() 
		throws javax_microedition_rms_RecordStoreNotOpenException,
		javax_microedition_rms_RecordStoreException
	{
		return 0;
	}

	/**
	 * Rereads the index on every call. The result counts every id assigned so far, including
	 * records whose files were deleted.
	 */
	public int getNumRecords() 
		throws javax_microedition_rms_RecordStoreNotOpenException
	{
		try 
		{
			getNumberOfRecords();
		} 
		catch (Exception e) 
		{
  			// A missing or unreadable index becomes RecordStoreNotOpenException built from the
  			// cause's text.
  			throw new javax_microedition_rms_RecordStoreNotOpenException(e.toString());
		}
		return numRecords;
	}

	/**
	 * Skips the id byte, reads the length, then copies that many bytes into buffer at offset.
	 * buffer must have room for offset + length; if it doesn't, arraycopy throws, and like every
	 * other failure here this is only logged.
	 */
	public int getRecord(int recordId, byte[] buffer, int offset) 
		throws javax_microedition_rms_RecordStoreNotOpenException, 
		javax_microedition_rms_InvalidRecordIDException, 
		javax_microedition_rms_RecordStoreException
	{
		try
		{
			FileInputStream in = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName + "_" + recordId);
			recordNumber = ((byte)in.read());
			recordSize = getRecordSize(in);
			byte[] buffer2 = new byte [recordSize];
			in.read(buffer2, 0, recordSize);
			in.close();
			System.arraycopy(buffer2, 0, buffer, offset, recordSize);
		}
		catch (Exception e)
		{
			if (com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.e("RECORDSTORE ERROR:", "getRecord FAILED");
		}	
		return recordSize;
	}

	/**
	 * Returns a new array of exactly the stored length, or null on any failure, including an id
	 * whose file doesn't exist.
	 */
	public byte[] getRecord(int recordId) 
		throws javax_microedition_rms_RecordStoreNotOpenException, 
		javax_microedition_rms_InvalidRecordIDException,
		javax_microedition_rms_RecordStoreException
	{
		
		byte[] buffer = null;
		try
		{
			FileInputStream in = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName + "_" + recordId);
			recordNumber = ((byte)in.read());
			recordSize = getRecordSize(in);
			buffer = new byte [recordSize];
			in.read(buffer, 0, recordSize);
			in.close();
		}
		catch (Exception e)
		{
			if (com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.e("RECORDSTORE ERROR:", "getRecord FAILED");
			buffer = null;
		}	
		return buffer;
	}

	/**
	 * The local recordSize shadows the field, so this lookup leaves the cached size untouched.
	 */
	public int getRecordSize(int recordId) 
		throws javax_microedition_rms_RecordStoreNotOpenException,
		javax_microedition_rms_InvalidRecordIDException,
		javax_microedition_rms_RecordStoreException 
	{
		int recordSize = 0;
		
		try
		{
			FileInputStream in = com_solsatra_android_wrapper_Utils.getContext().openFileInput(recordName + "_" + recordId);
			// Discards the id byte so that getRecordSize(in) starts at the length field.
			in.read();
			recordSize = getRecordSize(in);
			in.close();
		}
		catch (Exception e)
		{
			// Every failure, missing file or bad header alike, becomes
			// RecordStoreNotFoundException, a RecordStoreException subtype that fits the throws
			// clause.
			throw new javax_microedition_rms_RecordStoreNotFoundException();
		}
			
		return recordSize;
	}

	public int getSize() 
		throws javax_microedition_rms_RecordStoreNotOpenException 
	{
		return 0;
	}

	public int getSizeAvailable() 
		throws javax_microedition_rms_RecordStoreNotOpenException 
	{
		return 0;
	}

	public int getVersion() 
		throws javax_microedition_rms_RecordStoreNotOpenException 
	{
		return 0;
	}
                        
        public void removeRecordListener(javax_microedition_rms_RecordListener listener) {
	}
        
        public void setMode(int authmode, boolean writable) 
        	throws javax_microedition_rms_RecordStoreException 
	{
	}
        
	/**
	 * Needs an existing index with a count above 0. With count 3, setRecord(2, ...) rewrites the
	 * index byte as 3 and replaces name_2 with the new data and length.
	 */
	public void setRecord(int recordId, byte[] newData, int offset, int numBytes) 
		throws  javax_microedition_rms_RecordStoreNotOpenException, 
		javax_microedition_rms_InvalidRecordIDException, 
		javax_microedition_rms_RecordStoreException, 
		javax_microedition_rms_RecordStoreFullException
	{
		FileOutputStream out = null;

		try
		{
			try
			{
				getNumberOfRecords();
				if(numRecords <= 0)
				{
					if (com_solsatra_android_wrapper_Utils.debugEnabled)
						Log.e("RecordStore ERROR", "There are no records on the file. please use AddRecord to add the first record.");					
					return ;
				}
			}
			catch (Exception e)
			{
				if (com_solsatra_android_wrapper_Utils.debugEnabled)
					Log.e("RecordStore ERROR", "the game is trying to do a setRecord on a non existing file!!");
				return ;
			}

			
			try
			{
				// Opening the index for output truncates it, so the count byte must be written
				// back before anything else can fail.
				out = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
				out.write(numRecords);
				saveRecordNumber(recordId, newData, offset, numBytes);
			}
			catch (Exception e2) {
				// write failures are silently ignored
			}
			finally {
			    try {
			        if (out != null)
			        	out.close();
			    } catch (Exception e) {}
			}
		}
		catch (Exception e3)
		{
			if (com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.e("RECORDSTORE ERROR", "setRecord: writting to a file FAILED");
		}
	}
	
	/**
	 * Writes the record file format read by getRecord: the low eight bits of the id, the length as
	 * four big-endian bytes (300 becomes 00 00 01 2C), then length bytes from offset. It also sets
	 * the cached recordSize; any write error propagates after the stream is closed.
	 */
	private void saveRecordNumber(int currentRecord, byte[] buffer, int offset, int length) throws Exception
	{

		FileOutputStream out = null;
		try 
		{
			out = com_solsatra_android_wrapper_Utils.getContext().openFileOutput(recordName + "_" + currentRecord, Context.MODE_PRIVATE);
			out.write(currentRecord);
			byte[] x = new byte [4];
			recordSize = length;
			x[0]= (byte)(recordSize >> 24);
			x[1]= (byte)(recordSize >> 16);
			x[2]= (byte)(recordSize >> 8);
			x[3]= (byte)(recordSize);
			out.write(x);
			out.write(buffer, offset, length);
			
		} 
		catch (Exception e) 
		{
			throw e;
		} 
		finally 
		{
		    try 
		    {
		        if (out != null)
		        	out.close();
		    } 
		    catch (IOException e) { } // ignore on purpose
		}
	}
	
	
	/**
	 * idxEnum is the position among existing records and currentRecordId is the last id handed
	 * out, 0 before the first. numRecordsInEnum caches the existing-file count, with -1 meaning
	 * not yet computed. reset and rebuild leave that cache as it is, so adds or deletes after the
	 * first numRecords call don't change it.
	 */
	private static class RecordEnumerationImpl implements javax_microedition_rms_RecordEnumeration
	{
		
        	javax_microedition_rms_RecordStore recordStore;
        	int idxEnum;
		int numRecordsInEnum = -1;
		int currentRecordId = 0;
        	
		public RecordEnumerationImpl(javax_microedition_rms_RecordStore recordStore, 
                    javax_microedition_rms_RecordFilter filter, 
                    javax_microedition_rms_RecordComparator comparator, 
                    boolean keepUpdated)
		{
			if ( (filter != null || comparator != null) && com_solsatra_android_wrapper_Utils.debugEnabled)
				Log.w("RecordEnumeration: ", "RecordFilter and RecordComparator are not implemented in android wrapper!");
			this.recordStore = recordStore;
			reset();
		}
		
        	private boolean existsRecordFile(int currentRecord)
        	{
        		// Checks for the record's file, using the same name as saveRecordNumber.
        		File f = com_solsatra_android_wrapper_Utils.getContext().getFileStreamPath(recordStore.recordName + "_" + currentRecord);
        		return (f==null)?false:f.exists();
        	}
        	
		@Override
		public void destroy() 
		{
		}

		@Override
		public boolean hasNextElement() 
		{
			// Compares the position with the number of existing record files, not with the highest
			// id.
			return (idxEnum < numRecords());
		}

		@Override
		public boolean hasPreviousElement() 
		{
			return (0 < idxEnum);
		}

		@Override
		public boolean isKeptUpdated() 
		{
			return false;
		}

		@Override
		public void keepUpdated(boolean keepUpdated) 
		{
		}

		@Override
		public byte[] nextRecord() throws javax_microedition_rms_InvalidRecordIDException
			, javax_microedition_rms_RecordStoreNotOpenException, 
			javax_microedition_rms_RecordStoreException 
		{
			return recordStore.getRecord(nextRecordId());
		}

		@Override
		public int nextRecordId() throws javax_microedition_rms_InvalidRecordIDException 
		{
			// Tries the next id first and falls back to scanning forward up to the store's cached
			// count. With count 4, name_2 deleted and current id 1, the scan returns 3; if no file
			// remains above the current id, it throws.
			int i = currentRecordId+1;
			
			if ((i <= this.recordStore.numRecords) && (existsRecordFile(i)))
			{
				idxEnum++;
				currentRecordId = i;
			}
			else
			{
				// skip over deleted records
					for (i = currentRecordId + 1; (i <= this.recordStore.numRecords); i++)
						if ((existsRecordFile(i)))
							break;
				
				if (i > this.recordStore.numRecords)
					throw new javax_microedition_rms_InvalidRecordIDException("id: " + i);
					
				idxEnum++;
				currentRecordId = i;				
			}
			return i;
		}

		// number of record files that exist in the store
		@Override
		public int numRecords() 
		{
			// Computed once from a fresh getNumRecords. A read failure counts as 0, so
			// hasNextElement then returns false.
			if (numRecordsInEnum < 0)
			{
				numRecordsInEnum = 0;
				try
				{
					int records = this.recordStore.getNumRecords();
					for(int i = 1; i <= records; ++i)
					{
						if (this.existsRecordFile(i))
							numRecordsInEnum++;
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
					numRecordsInEnum = 0;
				}
			}
			return numRecordsInEnum;
		}

		@Override
                public byte[] previousRecord() throws javax_microedition_rms_InvalidRecordIDException,
        			javax_microedition_rms_RecordStoreNotOpenException,
				javax_microedition_rms_RecordStoreException
		{
			return recordStore.getRecord(previousRecordId());
		}

		@Override
        	public int previousRecordId() throws javax_microedition_rms_InvalidRecordIDException 
        	{
        		// Mirrors nextRecordId downward to id 1. With current id 3 and name_2 deleted it
        		// returns 1; with no file below, it throws with id 0.
        		int i = currentRecordId - 1;
        		
        		if ((i > 0) && (existsRecordFile(i)))
        		{
        			idxEnum--;
        			currentRecordId = i;
        		}
        		else 
        		{
				for(i = currentRecordId - 1; (i > 0) ; i--)
				{
					if ((existsRecordFile(i)))
						break;
				}
	
				if (i < 1)
					throw new javax_microedition_rms_InvalidRecordIDException("id: " + i);

				idxEnum--;
        			currentRecordId = i;
			}
        		return i;
        	}
		
		@Override
		public void rebuild() 
		{
			// Only resets the position; the cached record count is not recomputed.
			reset();
		}

		@Override
		public void reset() 
		{
			// The position counter and currentRecordId are both reset.
			idxEnum = 0;
			currentRecordId = 0;
		}

    }
}
