// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate): look of the update prompt, handed to a custom prompter
// (this stand-in has no settable look, so it carries nothing).
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
