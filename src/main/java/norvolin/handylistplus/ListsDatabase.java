package norvolin.handylistplus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class to create and maintain Handy List database
 *
 * Very simple 2 table database
 *   - TABLE 1 contains all the list heading / names
 *   - TABLE 2 contains all the list items
 *
 *   Linked by a common ID in one column.
 *
 *
 * TABLE FORMAT: (Lists)
 *
 *   ---------------------------------------------
 *   |  _id (AutoID)  |   ListName   | ItemOrder |
 *   ---------------------------------------------
 *
 *
 * TABLE FORMAT: (ListItems)
 *
 * ---------------------------------------------------------------------------------
 * |  _id  |  ListID  |   ItemName  |  ItemOrder  |  ItemPriority  |  ItemTicked  |
 * ---------------------------------------------------------------------------------
 *
 * A version table records the database version.
 */

public class ListsDatabase
{
   /**
    * Lists are found by ListName and items by ListID plus ItemName throughout, so an UPDATE or
    * DELETE touches every row sharing a name, while reads use the first matching row.
    */
   private SQLiteDatabase m_db;
   /**
    * Raising this needs a matching case in the constructor's switch; a stored version below it
    * with no case of its own leaves the object uninitialised.
    */
   final int DBVersion=2;
   final String m_sDatabaseName="ListDatabase";
   final String m_sVersionTable="Version";
   final String m_sListsTable="Lists";
   final String m_sListItemsTable="ListItems";
   private boolean m_bInitialised=false;

   /**
    * Opens or creates the database, upgrades a version 1 store in place and makes sure both tables
    * exist. Any exception leaves Initialised() false.
    */
   public ListsDatabase(Activity activity)
   {
      Cursor cursor;
      int ver;
      
      try
      {
         // Create / open the database
         m_db=activity.openOrCreateDatabase(m_sDatabaseName,Context.MODE_PRIVATE,null);
         
         // Create a version table if there is not one already
         //  -- If the table already exists then nothing happens
         m_db.execSQL("CREATE TABLE IF NOT EXISTS "+
               m_sVersionTable+" (_id INTEGER PRIMARY KEY, Version INTEGER);");
         
         // If we have a previous version then ensure we are running the latest version.
         // -- Upgrade the database if required
         cursor=m_db.rawQuery("SELECT * FROM "+m_sVersionTable,null);
       
         // An empty version table means a new database. It is stamped with the current version,
         // and the CREATE statements below then build the version 2 layout directly.
         if (cursor==null || (cursor!=null && cursor.getCount()<=0))
         {
            m_db.execSQL("INSERT INTO "+m_sVersionTable+" (Version) VALUES ("+Integer.toString(DBVersion)+");");
         }
         else
         {
            cursor.moveToFirst();
            // Only the first row is read. The table is kept to one row, which is why the UPDATE
            // below has no WHERE clause.
            ver=cursor.getInt(cursor.getColumnIndex("Version"));
            cursor.close();
            
            switch (ver)
            {
            // Version 1 Lists rows had no ItemOrder column. After the ALTER each row takes its
            // _id as its order, so the lists keep the order they were added in and can be moved.
            case 1:
               Toast.makeText(activity,"Updating database version",Toast.LENGTH_LONG).show();
                
               // Update to version 2
               m_db.execSQL("ALTER TABLE "+m_sListsTable+" ADD ItemOrder INTEGER;");
               m_db.execSQL("UPDATE "+m_sListsTable+" SET ItemOrder=_id;");
                
               // Update the version number
               m_db.execSQL("UPDATE "+m_sVersionTable+" SET Version="+Integer.toString(DBVersion)+";");
               break;
            // A version equal to or newer than DBVersion falls through to the table creation; only
            // an older version with no case of its own stops here.
            default:
               // Any other older version cannot be upgraded; leave the database uninitialised
               if (ver<DBVersion)
                  return;
            }                        
         }
         
         // Create the table (if it isn't already there).
         // The default _id field will be an alias of the ROWID. It will auto increment.
         m_db.execSQL("CREATE TABLE IF NOT EXISTS "+m_sListsTable+" (_id INTEGER PRIMARY KEY, ListName TEXT, ItemOrder INTEGER);");
         // Both CREATE statements run after the upgrade step, so on an upgraded database they
         // leave the existing tables as they are.
         m_db.execSQL("CREATE TABLE IF NOT EXISTS "+m_sListItemsTable+
                                   " (_id INTEGER PRIMARY KEY, ListID INTEGER, ItemName TEXT, ItemOrder INTEGER, ItemPriority INTEGER, ItemTicked INTEGER);");

         m_bInitialised=true;
      }
      catch (Exception e)
      {
         // Calls that reach m_db inside a try block then end in their catch and return null, false
         // or -1.
         m_bInitialised=false;
         return;
      }
   }
   
   
   public boolean Initialised()
   {
      return m_bInitialised;
   }
   
   
   /**
    * GetListNames()
    * @param  SortByName -- If SortByName is False then list the lists by the order field
    * @return String array of the lists
    */
   public String[] GetListNames(boolean SortByName)
   {
      // Returns null both when there are no lists and when the query fails, so callers cannot tell
      // the two apart.
      Cursor cursor;
      int i,columnIndex;
      int count;
      String[] result;
      
      try
      {
         // ListName uses SQLite's default BINARY collation, so the sort is case-sensitive: "Zoo"
         // comes before "apple".
         if (SortByName)
            cursor=m_db.rawQuery("SELECT * FROM "+m_sListsTable+" ORDER BY ListName",null);
         else
            cursor=m_db.rawQuery("SELECT * FROM "+m_sListsTable+" ORDER BY ItemOrder",null);
         
         // Create an index into the record set so we can get the correct colomn information
         columnIndex=cursor.getColumnIndex("ListName");
         
         // Create the return array
         count=cursor.getCount();
         
         // Callers test the result for null, not for a zero-length array.
         if (count<=0)
         {
            cursor.close();
            return null;
         }
         
         result=new String[count];
         
         // Read the data from the database
         if (cursor.moveToFirst() && cursor!=null)
         {
            i=0;
            
            while (true)
            {
               result[i++]=cursor.getString(columnIndex);
               
               if (cursor.moveToNext()==false)
                  break;
            }
         }
         cursor.close();
         
         return result;
      }
      catch (Exception e)
      {
         return null;
      }
   }
   

   /**
    * GetListID()
    * @param  ListName -- The name of the list to get the ID from.
    * @return The List ID of the list name string, or -1 on failure
    */
   public int GetListID(String ListName)
   {
      // Returns the _id of the first row with this name, or -1 when none matches or the query
      // fails.
      Cursor cursor;
      int result=-1;
      int columnIndex;
      String sqlString;
      
      try
      {
         // The name is bound as a parameter, so quotes in it need no escaping and a name that
         // matches a column name is still compared as text.
         sqlString="SELECT _id FROM "+m_sListsTable+" WHERE ListName=?";
         cursor=m_db.rawQuery(sqlString,new String[] {ListName});
         columnIndex=cursor.getColumnIndex("_id");
         
         if (cursor.getCount()>0)
         {
            cursor.moveToFirst();
            
            if (cursor!=null)
               result=cursor.getInt(columnIndex);
         }
         cursor.close();
      }
      catch (Exception e)
      {
      }
      
      // Return the list ID
      return result;
   }
   
   
   /**
    * Get the ListName
    * @param  ListID -- The ID of the list to get the name from.
    * @return The List Name or null on failure
    */
   public String GetListName(int ListID)
   {
      // null is returned both when no row has this _id and when the query fails.
      Cursor cursor;
      int columnIndex;
      String sqlString;
      String result=null;
      
      try
      {
         sqlString="SELECT * FROM "+m_sListsTable+" WHERE _id="+Integer.toString(ListID);
         cursor=m_db.rawQuery(sqlString,null);
         columnIndex=cursor.getColumnIndex("ListName");
         
         if (cursor.getCount()>0)
         {
            cursor.moveToFirst();
            
            if (cursor!=null)
               result=cursor.getString(columnIndex);
         }
         cursor.close();
      }
      catch (Exception e)
      {
      }
      
      // Return the name
      return result;
   }   
   

   /**
    * Add a new list to the database
    * @param  ListName -- The name of the list to be added.
    */
   public boolean AddList(String ListName)
   {
      // No check is made for an existing list of the same name, so a second list with that name
      // can be added.
      int order;
      String[] lists;
      String sqlString;
      
      // Get the order for the list to be added (it will be zero for the first list)
      lists=GetListNames(false);
      // The new list goes to the end, one past the highest order: with orders 1 and 2 left after
      // a delete it gets ItemOrder 3.
      order=(lists==null?0:GetListOrder(lists[lists.length-1])+1);
      
      try
      {
         sqlString="INSERT INTO "+m_sListsTable+" (ListName, ItemOrder) VALUES (?, "+Integer.toString(order)+");";
         m_db.execSQL(sqlString,new Object[] {ListName});
         
         return true;
      }
      catch (Exception e)
      {
      }
      
      return false;
   }

   
   /**
    * RenameList()
    * @param  OldListName -- The name of the list to rename
    * @param  NewListName -- The new name of the list
    * @return Success (T) or Failure (F)
    */
   public boolean RenameList(String OldListName,String NewListName)
   {
      // execSQL reports no row count, so true only means the statement ran, even when no list had
      // OldListName. The other UPDATE and DELETE methods below behave the same way.
      String sqlString;
      
      try
      {
         // Renaming onto a name already in use leaves two rows with that name, and GetListID then
         // returns only the first.
         sqlString="UPDATE "+m_sListsTable+" SET ListName=? WHERE ListName=?";         
         m_db.execSQL(sqlString,new Object[] {NewListName,OldListName});
         return true; 
      }
      catch (Exception e)
      {
         // Error if we get here
         return false; 
      }
   }
   
   
   /**
    * SetListOrder()
    * @param  ListName -- The name of the list to set the order for
    * @param  Order    -- The new order number for the list
    * @return Success (T) or Failure (F)
    */
   public boolean SetListOrder(String ListName,int Order)
   {
      String sqlString;
      
      try
      {
         sqlString="UPDATE "+m_sListsTable+" SET ItemOrder="+Integer.toString(Order)+" WHERE ListName=?";
         m_db.execSQL(sqlString,new Object[] {ListName});
         
         return true;
      }
      catch (Exception e)
      {
         return false;
      }
   }
   
   
   /**
    * GetListOrder()
    * @param  ListName -- The name of the list to get the order for
    * @return Order   (0 or Positive Integer) for the list.
    *         Order  (-1) on error
    */
   public int GetListOrder(String ListName)
   {
      // -1 is kept apart from real orders, which AddList starts at 0.
      Cursor cursor;
      int columnIndex;
      String sqlString;

      try
      {
         sqlString="SELECT * FROM "+m_sListsTable+" WHERE ListName=?";
         
         cursor=m_db.rawQuery(sqlString,new String[] {ListName});
         columnIndex=cursor.getColumnIndex("ItemOrder");
         
         if (cursor.getCount()>0)
         {
            cursor.moveToFirst();
            
            if (cursor!=null)
               return cursor.getInt(columnIndex);
         }
      }
      catch (Exception e)
      {
      }
      
      return -1;
   }
   
   
   /**
    * MoveListUp()
    * @param  ListName -- The name of the list to be moved up
    * @return Success (T) or Failure (F)
    */
   public boolean MoveListUp(String ListName)
   {
      // Swaps ItemOrder with the list just above it in ItemOrder sequence. Names are compared
      // exactly and case-sensitively, and the first match is used.
      int JIndex,j;
      int ListOrder;
      int JOrder;
      String[] ListNames;
      
      // Get all the lists ordered by order field
      ListNames=GetListNames(false);
      
      // Test for failure
      if (ListNames==null)
         return false;
      
      // Match list names and get the list index
      JIndex=-1;      
      j=0;
      for (String JName:ListNames)
      {
         if (JName.compareTo(ListName)==0)
         {
            JIndex=j;
            break;
         }
         
         j++;
      }
      
      // Return false if we get errors, or if we are already at the top of the list
      if (JIndex<=0)
         return false;
      
      // Get the order for the list above
      ListOrder=GetListOrder(ListNames[JIndex-1]);
      
      // Get the order for the J List
      JOrder=GetListOrder(ListNames[JIndex]);
      
      // Simple swap order values
      SetListOrder(ListNames[JIndex-1],JOrder);
      // If both lists hold the same ItemOrder, the swap changes nothing and the method still
      // returns true.
      SetListOrder(ListNames[JIndex],ListOrder);
      
      // Return true to denote success
      return true;
   }
   

   /**
    * MoveListDown()
    * @param  ListName -- The name of the list to be moved down
    * @return Success (T) or Failure (F)
    */
   public boolean MoveListDown(String ListName)
   {
      // Mirror of MoveListUp, swapping with the list just below; the last list and an unknown name
      // both return false.
      int j,JIndex;
      int ListOrder;
      int JOrder;
      String[] ListNames;
      
      // Get all the lists ordered by order field
      ListNames=GetListNames(false);
      
      // Test for failure
      if (ListNames==null)
         return false;
      
      // Match list names and get the list index
      JIndex=-1;      
      j=0;
      for (String JName:ListNames)
      {
         if (JName.compareTo(ListName)==0)
         {
            JIndex=j;
            break;
         }
         
         j++;
      }
      
      // If the list is not found or already at the bottom then no need to move down
      if (JIndex==-1 || JIndex==(ListNames.length-1))
         return false;
      
      // Get the order for the list below
      ListOrder=GetListOrder(ListNames[JIndex+1]);
      
      // Get the order for the J List
      JOrder=GetListOrder(ListNames[JIndex]);
      
      // Simple swap order values
      SetListOrder(ListNames[JIndex+1],JOrder);
      SetListOrder(ListNames[JIndex],ListOrder);
      
      // Return true to denote success
      return true;
   }
   

   /**
    * MoveListToTop()
    * @param  ListName -- The name of the list to be moved to the top
    * @return Success (T) or Failure (F)
    */
   public boolean MoveListToTop(String ListName)
   {
      // Repeats MoveListUp until it returns false. Returns true whenever lists exist, even if
      // ListName is not among them.
      int count=0;
      int listCount;
      String[] ListNames;
      
      // Get all the lists ordered by order field
      ListNames=GetListNames(false);
      
      // Test for failure
      if (ListNames==null)
         return false;
      
      listCount=ListNames.length;
      
      // Do something only if we have a list
      if (listCount>0)
      {
         // Move the list up until it becomes ordered
         while (MoveListUp(ListName) && count<=listCount)
         {
            // MoveListUp can return true without moving anything when neighbours share an
            // ItemOrder, so count caps the loop at listCount+1 passes: with 4 lists it stops after
            // 5.
            count++;
         }
         
         // Return true to denote success
         return true;
      }
      
      return false;
   }
   

   /**
    * MoveListToBottom()
    * @param  ListName -- The name of the list to be moved to the bottom
    * @return Success (T) or Failure (F)
    */
   public boolean MoveListToBottom(String ListName)
   {
      // Same as MoveListToTop, repeating MoveListDown under the same listCount+1 cap.
      int count=0;      
      int listCount;
      String[] ListNames;
      
      
      // Get all the lists ordered by order field
      ListNames=GetListNames(false);
      
      // Test for failure
      if (ListNames==null)
         return false;
      
      listCount=ListNames.length;
      
      // Do something only if we have a list
      if (listCount>0)
      {
         // Move the list down until it becomes ordered
         while (MoveListDown(ListName) && count<=listCount)
         {
            count++;
         }
         
         // Return true to denote success
         return true;
      }
      
      return false;
   }
   
   
   /**
    * DeleteList()
    * @param  ListName -- The name of the list to be deleted
    * @return Success (T) or Failure (F)
    */
   public boolean DeleteList(String ListName)
   {
      // The ID is looked up by name before either delete runs, since the list row that name points
      // to is removed second. For an unknown name GetListID gives -1, the item delete targets
      // ListID -1, and the method still returns true.
      int listID;
      String sqlString;
      
      // Get the list ID
      listID=GetListID(ListName);
      
      try
      {
         // First delete the list items
         sqlString="DELETE FROM "+m_sListItemsTable+" WHERE ListID="+Integer.toString(listID);
         m_db.execSQL(sqlString);
         
         // Now delete the list 
         sqlString="DELETE FROM "+m_sListsTable+" WHERE ListName=?";
         m_db.execSQL(sqlString,new Object[] {ListName}); 
         
         return true;
      }
      catch (Exception e)
      {
         return false;
      }
   }

   
   /**
    * AddListItem()
    * @param  ListID   -- The List ID to add the item to
    * @param  ListItem -- Te Name of the desired list item
    * @param  AutoPrioritise -- True to interpret leading priority and ticked markers in the name
    * @param  Ticked   -- Initial value of the ticked flag for this item
    * @return Success (T) or Failure (F)
    */
   public boolean AddListItem(int ListID,String ListItem,boolean AutoPrioritise,int Ticked)
   {
      // With AutoPrioritise set, a leading ! or # in the name sets priority 2 or 1 and a following
      // * sets Ticked to 1; the markers are removed from the stored name.
      Cursor cursor;
      int i,columnIndex;
      int maxOrder;
      int priorityValue=0;  // Default no priority for the item
      String sqlString;
      String fixedListItem;
      
      // The name is bound as a parameter below, so quotes in it are kept as typed
      fixedListItem=ListItem;
      
      try
      {
         // Add new list to the ListItems table
         
         // Get the last list item order
         maxOrder=0;
         
         // The new order is one past the highest ItemOrder in this list. maxOrder starts at 0, so
         // the first item gets 1, and a list holding orders 3 and 7 gives 8.
         sqlString="SELECT * FROM "+m_sListItemsTable+" WHERE ListID="+Integer.toString(ListID);
         
         cursor=m_db.rawQuery(sqlString,null);
         columnIndex=cursor.getColumnIndex("ItemOrder");
         
         // Find the last list item
         if (cursor.getCount()>0)
         {
            cursor.moveToFirst();

            if (cursor!=null)
            {               
               while (true)
               {
                  i=cursor.getInt(columnIndex);
                  if (i>maxOrder)
                     maxOrder=i;
                  
                  if (!cursor.moveToNext())
                     break;
               }
            }
         }
         cursor.close();
         
         // The new item order is one more than the last list item
         maxOrder++;         
         
         // Directive for priority setting of list item
         if (AutoPrioritise)
         {
            // Markers are read priority first, then tick, matching the prefix order GetListItems
            // writes for export: "!*Milk" gives priority 2, ticked, name Milk, while "*!Milk"
            // gives ticked with name "!Milk".
            if (fixedListItem.startsWith("!") || fixedListItem.startsWith("#"))
            {
               if (fixedListItem.startsWith("!"))
                  priorityValue=2;         // Priority is 2
               else
                  priorityValue=1;         // Priority is 1
             
               // Drop the priority directive
               fixedListItem=fixedListItem.substring(1);
            }
         
            // Directive for setting the ticked flag
            if (fixedListItem.startsWith("*"))
            {
               fixedListItem=fixedListItem.substring(1);
   
               // Set the ticked flag
               Ticked=1;
            }
         }
         
         // Ticked is stored as passed in; only the * marker overrides it to 1.
         sqlString="INSERT INTO "+m_sListItemsTable+
                                    " (ListID, ItemName, ItemOrder, ItemPriority, ItemTicked) "+
                                    "VALUES ("+Integer.toString(ListID)+
                                    ", ?"+
                                    ", "+Integer.toString(maxOrder)+
                                    ", "+Integer.toString(priorityValue)+
                                    ", "+Ticked+");";
         
         m_db.execSQL(sqlString,new Object[] {fixedListItem});
         
         return true;
      }
      catch (Exception e)
      {
         return false;
      }
   }

   
   /**
    * GetListItems()
    * @param  ListID      -- the ID of the list to list the items for
    * @param  OrderTicked -- True if want the active items at the top, else False
    * @param  OrderPriority -- True if want the items in the list prioritised
    * @param  FilterPriority -- Negative if no filtering required, else filter the items matching priority of filter
    * @param  ForExport -- If ForExport is true then add the priority and ticked markers for re-import purposes
    *
    * sample markers:  "!*this is a test"   --> tick + priority 2
    *                  "#this is a test"    --> priority 1
    *                  "*this is a test"    --> tick only
    *
    * @return String array of the list items, or null on failure
    */
   public String[] GetListItems(int ListID,boolean OrderTicked,boolean OrderPriority,int FilterPriority,boolean ForExport)
   {
      // Returns null when nothing matches and when the query fails.
      String where;
      Cursor cursor;
      String sqlString;
      String[] result;
      int i,columnIndex;
      int tickIndex,priorityIndex;
      int tickValue,priority;
      int count=0;
      
      // Generate the where clause
      where="WHERE ListID="+Integer.toString(ListID);
      
      // Any negative FilterPriority turns the filter off; 0 selects only items with no priority.
      if (FilterPriority>=0)
         where=where+" AND ItemPriority="+Integer.toString(FilterPriority);
           
      // Ascending ItemTicked puts unticked (0) rows first, ItemPriority DESC puts 2 before 1
      // before 0, and ItemOrder always settles the remaining ties. With both flags set the clause
      // reads ORDER BY ItemTicked, ItemPriority DESC, ItemOrder.
      sqlString="SELECT * FROM "+m_sListItemsTable+" "+where+" ORDER BY ";
      if (OrderTicked)
         sqlString=sqlString+"ItemTicked, ";
      if (OrderPriority)
         sqlString=sqlString+"ItemPriority DESC, ";
      sqlString=sqlString+"ItemOrder";
      
      try
      {
         cursor=m_db.rawQuery(sqlString,null);

         // Create an index into the record set so we can get the correct column information
         columnIndex=cursor.getColumnIndex("ItemName");
         tickIndex=cursor.getColumnIndex("ItemTicked");
         priorityIndex=cursor.getColumnIndex("ItemPriority");
         
         // Create the return array
         count=cursor.getCount();
         
         if (count<=0)
         {
            cursor.close();
            return null;
         }
         
         result=new String[count];
         
         // Read the data from the database
         if (cursor.moveToFirst() && cursor!=null)
         {
            i=0;
            
            while (true)
            {
               result[i]=cursor.getString(columnIndex);
               
               tickValue=cursor.getInt(tickIndex);
               priority=cursor.getInt(priorityIndex);
               
               // The tick marker is prepended first and the priority marker second, so a ticked
               // priority-2 item reads "!*Milk", the order AddListItem parses. Any priority above
               // 0 other than 2 is written as #.
               if (ForExport)
               {
                  if (tickValue>0)
                     result[i]="*"+result[i];
                  
                  if (priority>0)
                  {
                     if (priority==2)
                        result[i]="!"+result[i];
                     else
                        result[i]="#"+result[i];
                  }
               }
               
               i++;
            
               if (cursor.moveToNext()==false)
                  break;
            }
         }            
         cursor.close();
         
         return result;
      }
      catch (Exception e)
      {
         return null;
      }
   }
   
   
   /**
    * ListFileAlreadyExists()
    * @param  Activity -- The activity parent
    * @param  ListName -- The is the name of the export
    * @returns True if the file already exists
    */
   public boolean ListFileAlreadyExists(Activity activity,String ListName)
   {
      // Builds the path exactly as ExportList does, quote doubling included, so it tests the file
      // ExportList would overwrite. It does not cover ExportListForTransfer, which writes into a
      // HandyList subfolder under a name used as given. The directory is created as a side effect.
      File file=null;
      String fileName;
      File path;
      File root;
      
      // Fix any quotes in the list name
      fileName=ListName.replaceAll("\"","\"\"");
      
      // Get the root directory path
      root=activity.getExternalFilesDir(null);
      
      // Get the path
      path=new File(root.getAbsolutePath()+"/");
      
      // Ensure the path exists
      if (!path.exists())
         path.mkdirs();
      
      // Create the text file
      file=new File(path,fileName);    
      
      // See if the file already exists
      return (file.exists());
   }
   
   
   
   /**
    * ExportList()
    * @param  ExportName -- The is the name the export
    * @param  ListID -- The is the ID of the list to be exported
    * @returns True on success, False if the file could not be written
    */     
   public boolean ExportList(Activity activity,int ListID,String ExportName,boolean Ordered)
   {
      // Writes into the app's external files directory, which is removed when the app is
      // uninstalled. An existing file of that name is overwritten.
      File path;
      File root;
      File file=null;
      String[] listItems;
      String fileName;
      
      // Fix any quotes in the list export name
      fileName=ExportName.replaceAll("\"","\"\"");
      
      // Get the root directory path
      root=activity.getExternalFilesDir(null);
      
      // Get the path
      path=new File(root.getAbsolutePath()+"/");
      
      // Ensure the path exists
      if (!path.exists())
         path.mkdirs();
      
      // Create the text file
      file=new File(path,fileName);      
      
      // Write the contents to the file
      try 
      {
         // Only opening the file can throw here, because PrintStream never throws IOException on
         // write; a failed write still ends in true.
         FileOutputStream fos = new FileOutputStream(file);
         PrintStream ps = new PrintStream(fos);

         // Get a list of list items (including priority items)
         listItems=GetListItems(ListID,Ordered,true,-1,true);
         
         // An empty list still yields an empty file and a true result.
         if (listItems != null)
         {
            // println already ends the line, so each item is followed by an empty line.
            for (int i=0; i<listItems.length; i++)               
               ps.println(listItems[i]+"\n");
         }         
         
         ps.flush();
         ps.close();
         
         // Make the new file visible to the media scanner
         try
         {
            // A scanning failure is ignored; the export counts as done once the file is closed.
            MediaScannerConnection.scanFile(activity,new String[]{file.getAbsolutePath()},null,null);
         }
         catch(Exception e)
         {
         }
      } 
      catch (IOException e) 
      {
         return false;
      }
      
      return true;
   }
   
   
   /**
    * EmailList()
    * @param  Context -- The context to create the email client
    * @param  ListID -- The is the ID of the list to be exported
    * @param  SendPriority -- True if we want unticked items at the top of the list, else False
    * @param  ExportName -- The is the name the export
    * @returns True if initiated successfully, False for any error
    */     

   public boolean EmailList(Context context,int ListID,String ExportName,boolean SendPriority)
   {
      Intent sendEMailIntent;
      String fileName,emailBody,emailSubject;
      
      // Fix any quotes in the list export name
      fileName=ExportName.replaceAll("\"","\"\"");
      
      // Compose the email
      emailSubject="LIST: "+fileName;
 
      // Get a list of list items (do not include priority)
      String[] listItems=GetListItems(ListID,SendPriority,true,-1,false);
      
      // An empty list returns false before any intent is built.
      if (listItems != null)
      {
         int count=listItems.length;
         
         // Place all list items into the email body
         emailBody="";
         
         // Items are joined with newlines and no trailing one; for items A and B the body ends up
         // as "A\nB\n\nSent from Handy List for Android".
         for (int i=0; i<count; i++)
         {     
            emailBody+=listItems[i];
            
            if (i<(count-1))
               emailBody+="\n";
         }
      }
      else
      {
         return false;
      }
      
      // Add text to email text
      emailBody+="\n\nSent from Handy List for Android";
 
      // Create intents for sending the email list data
      sendEMailIntent=new Intent(android.content.Intent.ACTION_SEND);
      sendEMailIntent.putExtra(Intent.EXTRA_EMAIL,new String[] {""});
      sendEMailIntent.putExtra(Intent.EXTRA_SUBJECT,emailSubject);
      sendEMailIntent.putExtra(Intent.EXTRA_TEXT,emailBody);
      sendEMailIntent.setType("message/rfc822");
      context.startActivity(Intent.createChooser(sendEMailIntent,"Choose an Email client:"));
      
      return true;
   }
   
   
   /**
    * SMSList()
    * @param  Context -- The context to start the SMS activity
    * @param  ListID -- The is the ID of the list to be exported
    * @param  SendPriority -- True if we want unticked items at the top of the list, else False
    * @param  SMSName -- The is the name the export
    * @returns True if initiated successfully, False for any error
    */     

   public boolean SMSList(Context context,int ListID,String SMSName,boolean SendPriority)
   {
      // The SMS body starts with the list name and a colon on its own line, as in
      // "Shopping:\nMilk\nEggs". Only a missing SMS app is caught and reported as false.
      Intent sendSMSIntent;
      String fileName,SMSBody;
      
      // Fix any quotes in the list export name
      fileName=SMSName.replaceAll("\"","\"\"");
      
      // Get a list of list items (do not include priority)
      String[] listItems=GetListItems(ListID,SendPriority,true,-1,false);
      
      if (listItems != null)
      {
         int count=listItems.length;
         
         // Place all list items into the SMS body
         SMSBody="";
         
         for (int i=0; i<count; i++)
         {        
            SMSBody+=listItems[i];
            
            if (i<(count-1))
               SMSBody+="\n";
         }
      }
      else
      {
         return false;
      }    
 
      // Create intents for sending the SMS list data
      try
      {
         sendSMSIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
         
         // Place Subject and body into the message body
         sendSMSIntent.putExtra("sms_body",fileName+":"+"\n"+SMSBody);
         context.startActivity(sendSMSIntent);
      }
      catch(ActivityNotFoundException exception)
      {
         return false;
      }
      
      return true;
   }
   
   
   /**
    * ExportListForTransfer()
    * @param  ListID -- The is the ID of the list to be exported
    * @param  ListName -- The name of the list written in the file header
    * @param  FileName -- The name of the file to write
    * @returns True on success, False if the file could not be written
    */     
   public boolean ExportListForTransfer(Activity activity,Context context,int ListID,String ListName,String FileName,boolean Ordered)
   {
      File path;
      File root;
      File file=null;
      String fileName;
      String[] listItems;
      SimpleDateFormat sdf;
      
      // Fix any quotes in the list name
      fileName=ListName.replaceAll("\"","\"\"");
      
      // Get the root directory path
      root=activity.getExternalFilesDir(null);  
 
      // Get the path
      path=new File(root.getAbsolutePath()+"/HandyList/");
      
      // Ensure the path exists
      if (!path.exists())
         path.mkdirs();
      
      // Create the text file
      file=new File(path,FileName);
      
      // Write the contents to the file
      try
      {
         // Create a file output stream
         FileOutputStream fos = new FileOutputStream(file);

         // Stream for writing strings to the file
         PrintStream ps = new PrintStream(fos);

         // Write the file header
         sdf=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
         // The header line is a colon, the quote-doubled list name, another colon and the current
         // time in the device's local time zone.
         ps.println(":"+fileName+":"+sdf.format(new Date()));

         // Get a list of list items    (send the raw data {no symbols (for export} )
         listItems=GetListItems(ListID,Ordered,true,-1,false);

         // Write out the list in order ready for import
         if (listItems != null)
         {
            for (int i=0; i<listItems.length; i++)
            {
               // Both values are looked up by name, so duplicate items in one list all get the
               // values of the first match.
               int priorityValue=GetItemPriority(ListID,listItems[i]);
               int tickValue=GetItemTicked(ListID,listItems[i]);
               // Each line is :PT:name with no separator between the two numbers: priority 2 and
               // ticked gives ":21:Milk". It reads back unambiguously only while both values are
               // single digits.
               ps.println(":"+Integer.toString(priorityValue)+Integer.toString(tickValue)+":"+listItems[i]);
            }
         }
         
         ps.flush();
         ps.close();
      }
      catch (IOException e)
      {
         return false;
      }
      
      return true;
   }
   
   
   /**
    * RenameListItem()
    * @param  ListID -- The List ID to rename the item, within
    * @param  OldItemName -- Te old Name of the desired list item
    * @param  NewItemName -- The new name of the list item
    * @return Success (T) or Failure (F) 
    */
   public boolean RenameListItem(int ListID,String OldItemName,String NewItemName)
   {
      // Every item in the list with the old name is renamed.
      String sqlString;
      
      try
      {
         sqlString="UPDATE "+m_sListItemsTable+" SET ItemName=?";
         sqlString=sqlString+" WHERE ListID="+Integer.toString(ListID)+" AND ItemName=?";
         
         m_db.execSQL(sqlString,new Object[] {NewItemName,OldItemName});
         
         return true;
      }
      catch (Exception e)
      {
         return false;
      }
   }
   
   
   /**
    * ListItemExists()
    * @param  ListID -- the ID of the list to list the items for
    * @param  ListItem -- the list item to test for
    * @return True if the list item exists
    */
   public boolean ListItemExists(int ListID,String ListItem)
   {
      Cursor cursor;
      int result=0;
      String where;
      String sqlString;
      
      try
      {
         where="WHERE ListID="+Integer.toString(ListID)+" AND ItemName=?";
         sqlString="SELECT * FROM "+m_sListItemsTable+" "+where;
            
         cursor=m_db.rawQuery(sqlString,new String[] {ListItem});
         // Any count above zero means present, so duplicates make no difference here.
         result=cursor.getCount();
         cursor.close();
         
         return (result>0);
      }
      catch (Exception e)
      {
      }
      
      return false;
   }
   
   
   /**
    * SetItemTicked()
    * @param  ListID -- The List ID this item is in
    * @param  ItemName -- The list item name
    * @param  Ticked -- The ticked status of the list item
    * @return Success (T) or Failure (F)
    */
   public boolean SetItemTicked(int ListID,String ItemName,int Ticked)
   {
      String sqlString;
      
      try
      {
         sqlString="UPDATE "+m_sListItemsTable+" SET ItemTicked="+Integer.toString(Ticked);
         sqlString=sqlString+" WHERE ListID="+Integer.toString(ListID)+" AND ItemName=?";
         
         m_db.execSQL(sqlString,new Object[] {ItemName});
         
         return true;
      }
      catch (Exception e)
      {
         return false;
      }
   }
   
   
   /**
    * GetItemTicked()
    * @param  ListID -- The ID of the list
    * @param  ItemName -- The list item name
    * @returns The tick value of the item, or -1 on error
    */   
   public int GetItemTicked(int ListID,String ItemName)
   {
      // -1 is returned both for a missing item and for a failed query.
      Cursor cursor;
      int columnIndex;
      String sqlString;
      
      try
      {
         sqlString="SELECT * FROM "+m_sListItemsTable+" WHERE ListID="+Integer.toString(ListID)+
                            " AND ItemName=?";
         
         cursor=m_db.rawQuery(sqlString,new String[] {ItemName});
         columnIndex=cursor.getColumnIndex("ItemTicked");
         
         if (cursor.getCount()>0)
         {
            cursor.moveToFirst();
            
            if (cursor!=null)
               return cursor.getInt(columnIndex);
         }
      }
      catch (Exception e)
      {
      }
      
      // Error if we get here
      return -1;
   }
   
   
   /**
    * SetItemPriority()
    * @param  ListID -- The List ID this item is in
    * @param  ItemName -- The list item name
    * @param  Priority -- The priority of the item
    * @return Success (T) or Failure (F)
    */
   public boolean SetItemPriority(int ListID,String ItemName,int Priority)
   {
      String sqlString;
      
      try
      {
         sqlString="UPDATE "+m_sListItemsTable+" SET ItemPriority="+Integer.toString(Priority);
         sqlString=sqlString+" WHERE ListID="+Integer.toString(ListID)+" AND ItemName=?";
         
         m_db.execSQL(sqlString,new Object[] {ItemName});
         
         return true;
      }
      catch (Exception e)
      {
         return false;
      }
   }
   
   
   /**
    * GetItemPriority()
    * @param  ListID -- The ID of the list
    * @param  ItemName -- The list item name
    * @returns The priority value of the item, or -1 on error
    */   
   public int GetItemPriority(int ListID,String ItemName)
   {
      // -1 is returned both for a missing item and for a failed query.
      Cursor cursor;
      int columnIndex;
      String sqlString;
      
      try
      {
         sqlString="SELECT * FROM "+m_sListItemsTable+" WHERE ListID="+Integer.toString(ListID)+
                            " AND ItemName=?";
         
         cursor=m_db.rawQuery(sqlString,new String[] {ItemName});
         columnIndex=cursor.getColumnIndex("ItemPriority");
         
         if (cursor.getCount()>0)
         {
            cursor.moveToFirst();
            
            if (cursor!=null)
               return cursor.getInt(columnIndex);
         }
      }
      catch (Exception e)
      {
      }
      
      // Error if we get here
      return -1;
   }
   
   
   /**
    * GetMaxItemPriority()
    * @param  ListID -- The ID of the list
    * @return The maximum item priority, or -1 on error
    */   
   public int GetMaxItemPriority(int ListID)
   {
      Cursor cursor;
      int priority;
      // Starting at -1 means an empty list and a failed query give the same result.
      int maxPriority=-1;
      int columnIndex;
      String sqlString;
      
      try
      {         
         sqlString="SELECT * FROM "+m_sListItemsTable+" WHERE ListID="+Integer.toString(ListID);
         
         cursor=m_db.rawQuery(sqlString,null);
         columnIndex=cursor.getColumnIndex("ItemPriority");
         
         if (cursor.getCount()>0)
         {
            cursor.moveToFirst();
            
            if (cursor!=null)
            {
               do
               {
                  priority=cursor.getInt(columnIndex);
                  if (priority>maxPriority)
                     maxPriority=priority;
               }
               while (cursor.moveToNext());
            }
         }
         cursor.close();

         return maxPriority;
      }
      catch (Exception e)
      {
      }      
      
      return maxPriority;
   }
   
   
   /**
    * SetItemOrder()
    * @param  ListID -- The List ID this item is in
    * @param  ItemName -- The list item name
    * @param  Order -- The new order number for the list item
    * @return Success (T) or Failure (F)
    */
   public boolean SetItemOrder(int ListID,String ItemName,int Order)
   {
      String sqlString;
      
      try
      {
         // Update the order string
         sqlString="UPDATE "+m_sListItemsTable+" SET ItemOrder="+Integer.toString(Order);
         sqlString=sqlString+" WHERE ListID="+Integer.toString(ListID)+" AND ItemName=?";
         
         m_db.execSQL(sqlString,new Object[] {ItemName});
         
         return true;
      }
      catch (Exception e)
      {
         return false;
      }
   }
   
   
   /**
    * GetItemOrder()
    * @param  ListID -- The ID of the list
    * @param  ItemName -- The list item name
    * @returns The order value of the item, or -1 on error
    */   
   public int GetItemOrder(int ListID,String ItemName)
   {
      Cursor cursor;
      String sqlString;
      int columnIndex;
      
      try
      {
         sqlString="SELECT * FROM "+m_sListItemsTable+" WHERE ListID="+Integer.toString(ListID)+
                            " AND ItemName=?";
         
         cursor=m_db.rawQuery(sqlString,new String[] {ItemName});
         columnIndex=cursor.getColumnIndex("ItemOrder");
         
         if (cursor.getCount()>0)
         {
            cursor.moveToFirst();
            
            if (cursor!=null)
               return cursor.getInt(columnIndex);
         }
      }
      catch (Exception e)
      {
      }
      
      return -1;
   }   
   

   /**
    * MoveItemUp()
    * @param  ListID -- The List ID this item is in
    * @param  ListItem -- The name of the list item to be moved up
    * @return Success (T) or Failure (F)
    */
   public boolean MoveItemUp(int ListID,String ListItem)
   {
      // Swaps order only with the neighbour of the same priority, taken in plain ItemOrder
      // sequence. GetListItems sorts by priority before ItemOrder when asked, so only the order
      // among equal priorities affects that listing. For a missing item the priority is -1 and the
      // filter is off, so all items of the list are searched.
      int IIndex,j;
      int ListItemOrder;
      int IOrder;
      int ListItemPriority;
      String[] items=null;
      
      // Find the ordered index of the given list item
      ListItemPriority=GetItemPriority(ListID,ListItem);
      
      // Ticked state plays no part in the neighbour search, so an unticked item can swap with a
      // ticked one.
      items=GetListItems(ListID,false,false,ListItemPriority,false);
      
      // Get the position of the desired item
      IIndex=-1;
      
      j=0;
      
      for (String IName:items)
      {
         if (IName.compareTo(ListItem)==0)
         {
            IIndex=j;
            break;
         }
         
         j++;
      }
      
      // Return false if we get an error, or if we are already at the very top
      if ((IIndex<=0) || IIndex==-1)
         return false;
      
      // Get the order for the item above
      ListItemOrder=GetItemOrder(ListID,items[IIndex-1]);
      
      // Get the order for the I Item
      IOrder=GetItemOrder(ListID,items[IIndex]);
      
      // Simple swap order values
      SetItemOrder(ListID,items[IIndex-1],IOrder);
      SetItemOrder(ListID,items[IIndex],ListItemOrder);
      
      return true;
   }
   
   
   /**
    * MoveItemDown()
    * @param  ListID -- The List ID this item is in
    * @param  ListItem -- The name of the list item to be moved down
    * @return Success (T) or Failure (F)
    */		
   public boolean MoveItemDown(int ListID,String ListItem)
   {
      // Mirror of MoveItemUp, swapping with the next item of the same priority.
      String[] items=null;
      int items_length;
      int IIndex,j;
      int ListItemOrder;
      int IOrder;
      int ListItemPriority;
      
      // Find the ordered index of the given list item
      ListItemPriority=GetItemPriority(ListID,ListItem);
      
      items=GetListItems(ListID,false,false,ListItemPriority,false);
      
      items_length=items.length;
      
      // Get the position of the desired item
      IIndex=-1;
      
      j=0;
      
      for (String IName:items)
      {
         if (IName.compareTo(ListItem)==0)
         {
            IIndex=j;
            break;
         }
         
         j++;
      }      
      
      // If the item is already at the bottom then no need to move down
      if (IIndex==(items_length-1) || IIndex==-1)
         return false;
      
      // Get the order for the item below
      ListItemOrder=GetItemOrder(ListID,items[IIndex+1]);
      
      // Get the order for the I Item
      IOrder=GetItemOrder(ListID,items[IIndex]);
      
      // Simple swap order values
      SetItemOrder(ListID,items[IIndex+1],IOrder);
      SetItemOrder(ListID,items[IIndex],ListItemOrder);
      
      return true;
   }
   

   /**
    * MoveItemToTop()
    * @param  ListID -- The List ID this item is in
    * @param  ListItem -- The name of the list item to be moved to the top
    * @return Success (T) or Failure (F)
    */   
   public boolean MoveItemToTop(int ListID,String ListItem)
   {
      int Priority;
      int count=0;
      int items_length;
      String[] items=null;
      
      // Find the ordered index of the given list item
      Priority=GetItemPriority(ListID,ListItem);

      items=GetListItems(ListID,false,false,Priority,false);
      
      items_length=items.length;
      
      // Do something only if we have a list and an item to locate
      if (items_length>0)
      {
         // Move the list item up until it is at the top of the list
         while (MoveItemUp(ListID,ListItem) && count<=items_length)
         {
            count++;
         }
         
         // Return true to denote success
         return true;
      }
      
      return false;
   }

   
   /**
    * MoveItemToBottom()
    * @param  ListID -- The List ID this item is in
    * @param  ListItem -- The name of the list item to be moved to the bottom
    * @return Success (T) or Failure (F)
    */   
   public boolean MoveItemToBottom(int ListID,String ListItem)
   {
      int Priority;
      int count=0;
      int items_length;
      String[] items=null;
      
      // Find the ordered index of the given ListItem
      Priority=GetItemPriority(ListID,ListItem);
   
      // Same as MoveItemToTop, repeating MoveItemDown under the same cap.
      items=GetListItems(ListID,false,false,Priority,false);
      
      items_length=items.length;
      
      // Do something only if we have a list and an item to locate
      if (items_length>0)
      {
         // Move the list item down until it is at the bottom of the list
         while (MoveItemDown(ListID,ListItem) && count<=items_length)
         {
            count++;
         }
         
         // Return true to denote success
         return true;
      }
      
      return false;
   }
      
   
   /**
    * MoveItemToList()
    * @param  SrcListID -- The List ID this item is in
    * @param  ListItem -- The name of the list item to be moved
    * @param  DestListID -- The List ID the item is moved to
    * @return Success (T) or Failure (F)
    */
   public boolean MoveItemToList(int SrcListID,String ListItem,int DestListID)
   {
      // Negative IDs are rejected; -1 is GetListID's failure value.
      int srcListTicked,srcListPriority;
      
      // Test for invalid list ids
      if (DestListID==SrcListID || DestListID<0 || SrcListID<0)
         return false;
      
      // Get the source ticked status and priority status
      srcListTicked=GetItemTicked(SrcListID,ListItem);
      // AutoPrioritise is off, so a name starting with !, # or * is stored literally, and the
      // priority is copied afterwards because AddListItem then stores 0. The item lands after the
      // last item of the destination list. If the delete fails the item stays in both lists.
      srcListPriority=GetItemPriority(SrcListID,ListItem);
      
      // Add the same item to the desired list
      if (AddListItem(DestListID,ListItem,false,srcListTicked))
      {
         // Set item priority
         SetItemPriority(DestListID,ListItem,srcListPriority);
         
         // Delete item from the original list
         return DeleteListItem(SrcListID,ListItem);         
      }      
      
      return false;
   }
   
   
   /**
    * DeleteListItem()
    * @param  ListID -- The List ID this item is in
    * @param  ListItem -- The name of the list item to be deleted
    * @return Success (T) or Failure (F)
    */		
   public boolean DeleteListItem(int ListID,String ListItem)
   {
      // Removes every item with this name in the list.
      String sqlString;
      
      try
      {
         sqlString="DELETE FROM "+m_sListItemsTable+" WHERE ListID="+Integer.toString(ListID)
                     +" AND ItemName=?";
         
         m_db.execSQL(sqlString,new Object[] {ListItem});         
         
         return true;
      }      
      catch (Exception e)
      {
         return false;
      }
   }
   
   
   /**
    * DeleteTickedListItems()
    * @param  ListID -- The List ID containing the the items to be deleted
    * @return Success (T) or Failure (F)
    */		
   public boolean DeleteTickedListItems(int ListID)
   {
      String sqlString;
      
      try
      {
         // Only rows whose ItemTicked is exactly 1 are removed.
         sqlString="DELETE FROM "+m_sListItemsTable+" WHERE ListID="+Integer.toString(ListID)+" AND ItemTicked=1";
         
         m_db.execSQL(sqlString);         
         
         return true;
      }
      catch (Exception e)
      {
         return false;
      }
   }
}
