package com.sylador.matong.ui.activity

import androidx.appcompat.app.AppCompatActivity

class GYLocToHereActivity : AppCompatActivity()
