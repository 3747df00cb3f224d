// Stand-in for the unserved LitePal: the base of its stored models. Nothing here calls its members.
package org.litepal.crud;

public class LitePalSupport {
}
