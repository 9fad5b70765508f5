/*
 * Interface for a delimited sequence: its open and close delimiter characters, its length, item
 * comparison, and insertion of a start-to-end node range at an index.
 */
package app.text;

import Y8.e_2;

import b9.x_2;

public interface DelimitedSequence {

    int compareItems(e_2 items1, e_2 items2);

    char getCloseDelimiter();

    char getOpenDelimiter();

    int length();

    void insertAt(x_2 startNode, x_2 endNode, int index);
}
